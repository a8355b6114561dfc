// Stand-in for Glide's Executors (shrunk name c.b.a.s.e_2): the main-thread executor.
package c.b.a.s;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
