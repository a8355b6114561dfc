// Stand-in for Play services' TaskExecutors (shrunk name c.c.a.b.l.j): the main-thread executor.
package c.c.a.b.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class j {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
