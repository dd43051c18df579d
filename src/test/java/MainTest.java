/*
 * Runs CountWords and fileUtils through their main methods on temporary files and typed input,
 * then checks the printed text. Each test writes its input with file(), runs a main through run(),
 * which swaps System.in and System.out and then restores them, and asserts on the captured output.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 *
 * Starts CountWords and fileUtils through their main methods, as a user would.
 */
public class MainTest {

    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards, so files from one test
     * never reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a file in the temp folder.
     * @param text Contents of the file.
     * @return Path of the file.
     */
    private String file(String text) throws IOException {
        File f = tmp.newFile();
        Files.writeString(f.toPath(), text);
        return f.getPath();
    }

    /**
     * Runs a main method with System.in and System.out swapped.
     * @param main Main method to run.
     * @param input Text given on System.in.
     * @return What was printed on System.out.
     */
    private String run(Runnable main, String input) {
        PrintStream out = System.out;
        InputStream in = System.in;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush pushes what main prints into buf, so it is there when buf is read.
        System.setOut(new PrintStream(buf, true));
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        try {
            main.run();
        } finally {
            System.setOut(out);
            System.setIn(in);
        }
        return buf.toString();
    }

    @Test
    public void countsWordsOfTheNamedFile() throws IOException {
        // The test expects six words: the tab leaves cc\td as one 4-letter word and the double
        // space adds no empty word, so 1 of 6 gives 16.7% and 2 of 6 gives 33.3%.
        String name = file("a bb  cc\td ee\nabcdefghijklmn abcdefghijklmno\n");
        String res = run(() -> CountWords.main(new String[] {name}), "");

        assertTrue(res.contains("Proportion of 1-letter words is 16.7% (1 words)\n"));
        assertTrue(res.contains("Proportion of 2-letter words is 33.3% (2 words)\n"));
        assertTrue(res.contains("Proportion of 4-letter words is 16.7% (1 words)\n"));
        assertTrue(res.contains("Proportion of 14-letter words is 16.7% (1 words)\n"));
        // Both 15-letter and longer words fall into this last bucket.
        assertTrue(res.contains("Proportion of 15-letter(or more) words is 16.7% (1 words)\n"));
    }

    @Test
    public void reportsNoShareForAFileWithNoWords() throws IOException {
        // With no words at all, each share is expected as 0.0% rather than an error.
        String name = file("  \n");
        String res = run(() -> CountWords.main(new String[] {name}), "");

        assertTrue(res.contains("Proportion of 1-letter words is 0.0% (0 words)\n"));
        assertTrue(res.contains("Proportion of 15-letter(or more) words is 0.0% (0 words)\n"));
    }

    @Test
    public void promptsForAFileWhenNoneIsNamed() throws IOException {
        String name = file("hello\n");
        // With no argument, the file name is read from the input after the prompt.
        String res = run(() -> CountWords.main(new String[0]), name + "\n");

        assertTrue(res.startsWith("Enter a file name: "));
        assertTrue(res.contains("Proportion of 5-letter words is 100.0% (1 words)\n"));
    }

    @Test
    public void fileUtilsPromptsAgainWhenTheFileWontOpen() throws IOException {
        // This file is never created, so opening it fails.
        String bad = new File(tmp.getRoot(), "missing.txt").getPath();
        String good = file("");
        String res = run(() -> fileUtils.main(new String[] {bad}), bad + "\n" + good + "\n");

        // fileUtils ends lines with the platform separator, while the CountWords checks use \n.
        String nl = System.lineSeparator();
        // The last prompt has nothing after it, because the empty good file opens and prints
        // nothing.
        assertEquals("arglen = 1 " + bad + nl + "Unable to open input file " + bad + nl
                + "Enter a file name: Unable to open input file " + bad + nl
                + "Enter a file name: ", res);
    }
}
