// Stand-in for Firebase Storage's StorageReference (shrunk name c.c.c.f0.f_2): a file under the storage folder.
package c.c.c.f0;

import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;

import c.c.a.b.l.c0;

public class f_2 {
    public final File file;

    f_2(File file) {
        this.file = file;
    }

    /** The reference to a path below this one. */
    public f_2 f(String path) {
        return new f_2(new File(file, path));
    }

    /** The object's download Uri; fails when there is no such object. */
    public c0<Uri> g() {
        c0<Uri> task = new c0<>();
        if (file.isFile()) {
            // Gives a file Uri; Firebase Storage gives an https Uri.
            task.setResult(Uri.fromFile(file.getAbsoluteFile()));
        } else {
            task.setException(new FileNotFoundException("Object does not exist at location: " + file));
        }
        return task;
    }
}
