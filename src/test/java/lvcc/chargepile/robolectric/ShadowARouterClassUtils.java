/*
 * Replaces ClassUtils.getFileNameByPackageName in Robolectric. It ignores the context, asks the
 * class loader for every classpath root that holds the package's folder, and collects into one set
 * the names of the classes directly in that folder, from jars and class folders alike.
 */
package lvcc.chargepile.robolectric;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part of ARouter.init: on a device ARouter finds its route tables by scanning the APK's
 * dex files, which a JVM does not have; here the same package is listed from the class path.
 */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new HashSet<>();
        // For example, "a.b.routes" becomes the resource path "a/b/routes".
        String path = packageName.replace('.', '/');
        // Gives one URL per classpath entry that has this folder, so classes split across several
        // jars or output folders are all found; the set removes duplicates.
        Enumeration<URL> roots = ShadowARouterClassUtils.class.getClassLoader().getResources(path);
        for (URL root : Collections.list(roots)) {
            if (root.getProtocol().equals("jar")) {
                try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
                    for (JarEntry entry : Collections.list(jar.entries())) {
                        String name = entry.getName();
                        // Keeps only class files directly in the package. For "a/b/routes/X.class"
                        // no '/' follows the package prefix, while "a/b/routes/sub/Y.class" has
                        // one and is skipped.
                        if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                            // Drops the six characters of ".class" and turns slashes into dots, so
                            // the entry above yields "a.b.routes.X".
                            names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            } else {
                File[] files;
                try {
                    // listFiles does not recurse, so subfolders (subpackages) are left out here as
                    // well, as in the jar branch.
                    files = new File(root.toURI()).listFiles((dir, name) -> name.endsWith(".class"));
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
                // listFiles gives null when the path is not a readable folder; that root then adds
                // nothing.
                for (File file : files == null ? new File[0] : files) {
                    String name = file.getName();
                    names.add(packageName + "." + name.substring(0, name.length() - 6));
                }
            }
        }
        // Empty when no classpath root has the package.
        return names;
    }
}
