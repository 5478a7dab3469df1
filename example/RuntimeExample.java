import com.bh.at.atutil.CyRuntime;

import java.security.InvalidParameterException;

/**
 * Prints the parts of each runtime given as an argument, or of the default runtime when none is
 * given. Run it on the built classes:
 * java -cp target/classes example/RuntimeExample.java desktop/mac/browsers/safari/default
 */
public class RuntimeExample {

    public static void main(String[] args) {
        final String[] runtimes = 0 == args.length ? new String[]{CyRuntime.getDefaultRuntime(null)} : args;
        for (String rt : runtimes) {
            try {
                CyRuntime runtime = CyRuntime.getCyRuntime(rt);
                System.out.println(runtime.getRuntime() + ": device " + runtime.getDeviceName() +
                        ", platform " + runtime.getPlatformName() + ", " + runtime.getBrowserAppsName() +
                        ", browser or app " + runtime.getBrowserOrAppsName());
            } catch (InvalidParameterException e) {
                System.out.println(rt + ": " + e.getMessage());
            }
        }
    }
}
