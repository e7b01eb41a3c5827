import android.databinding.tool.LayoutXmlProcessor;
import android.databinding.tool.writer.JavaFileWriter;

import java.io.File;

/**
 * Strips data binding layouts (&lt;layout&gt;, &lt;data&gt;, @{...}) the way the Android Gradle plugin does
 * before aapt sees them, using the data binding compiler's own LayoutXmlProcessor.
 * Writes no Java: the app ships its generated binding classes.
 *
 * args: app package, source res dir, output res dir (the processed layouts are written there)
 */
public class DataBindingLayouts {
    public static void main(String[] args) throws Exception {
        String appPackage = args[0];
        File resIn = new File(args[1]);
        File resOut = new File(args[2]);
        JavaFileWriter noJava = new JavaFileWriter() {
            @Override
            public void writeToFile(String canonicalName, String contents) {
            }

            @Override
            public void deleteFile(String canonicalName) {
            }
        };
        LayoutXmlProcessor processor = new LayoutXmlProcessor(appPackage, noJava, file -> file, false);
        processor.processResources(new LayoutXmlProcessor.ResourceInput(false, resIn, resOut), false, true);
    }
}
