// Stand-in for FirebaseStorage (shrunk name c.c.c.f0.b_2): objects are files under the folder that the system property "storage.root" names.
package c.c.c.f0;

import java.io.File;

public class b_2 {
    public static final String ROOT_PROPERTY = "storage.root";
    public static final String SAMPLE = "stubs/sample/storage";

    /** The default storage. */
    public static b_2 a() {
        return new b_2();
    }

    /** The root reference. */
    public f_2 c() {
        return new f_2(new File(System.getProperty(ROOT_PROPERTY, SAMPLE)));
    }
}
