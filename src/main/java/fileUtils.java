import java.io.File;
import java.util.Scanner;

/**
 *
 * Utility to open and return input file Scanner.
 */
public class fileUtils {

    /**
     * Return a Scanner for an input file. If a file isn't named on the command
     * line, user will be prompted for one. If can't open file, then user will
     * be re-prompted.
     * @param arg Filename from command line.
     * @return Scanner from file.
     */
    public Scanner getScanner(String arg) {
        Scanner s = null;
        String filename = "";
        boolean gotFile = true;
        Scanner keyboard = new Scanner(System.in);

        filename = arg;
        do {
            // An empty name, whether passed in or left by a failed open, triggers a prompt.
            if (filename.length()<=0) {
                System.out.print("Enter a file name: ");
                filename = keyboard.nextLine();
            }
            try {
                // Cleared before the attempt, so a throw from the Scanner constructor keeps the
                // loop going.
                gotFile = false;
                File dataFile = new File(filename);
                s = new Scanner(dataFile);
                gotFile = true;
            } catch (Exception ex) {
                System.out.println("Unable to open input file " + filename);
                // Emptying the name forces a prompt on the next pass rather than retrying the same
                // file.
                filename = "";
            }
        } while (gotFile == false);

        // Never null here, because the loop exits only after a file has opened.
        return s;
    }

    /**
     * Test driver.
     * @param args cli argument of input file (optional).
     */
    public static void main(String[] args) {
        fileUtils fu = new fileUtils();
        Scanner s = null;

        if (args.length > 0) {
            System.out.println("arglen = " + args.length + " " + args[0]);
            s = fu.getScanner(args[0]);
        } else {
            s = fu.getScanner("");
        }
        s.close();
    }
}
