import java.util.Scanner;

/**
 *
 * Counts the number of words by length in a file and prints counts and
 * percentages.
 */
public class CountWords {

    /**
     * Slot 0 collects words of 15 or more characters and slots 1 to 14 hold exact lengths, so
     * resizing the array moves the cutoff.
     */
    private static int[] wordCount = new int[15];
    private static int total_words = 0;

    /**
     * Constructor to initialize counters.
     */
    public CountWords() {
        // The counts are static, so constructing any instance clears the totals shared by all
        // instances.
        for (int i = 0; i < wordCount.length; i++) {
            wordCount[i] = 0;
        }
        total_words = 0;
    }

    /**
     * Overrides java.lang.Object method to print current word counts.
     * @return String representation.
     */
    @Override
    public String toString() {
        String res = "";

        // Starts at 1 because slot 0 is reported last as the overflow bucket.
        for (int i = 1; i < wordCount.length; i++) {
            res += String.format("Proportion of %d-letter words is %2.1f%%"
                    + " (%d words)\n",
                    i,
                    (wordCount[i] * 1.0) / Math.max(total_words, 1) * 100.0,
                    wordCount[i]);
        }
        // Slot 0 holds the words too long for their own slot
        res += String.format("Proportion of %d-letter(or more) words is %2.1f%%"
                + " (%d words)\n",
                wordCount.length,
                (wordCount[0] * 1.0) / Math.max(total_words, 1) * 100.0,
                wordCount[0]);

        return res;
    }

    /**
     * Adds a word to the word count array.
     * @param word String to count.
     */
    public static void addWord(String word) {
        // Skips the empty strings that split produces between adjacent spaces, e.g. "a  bb" yields
        // "a", "", "bb".
        if (word.length() < 1) {
            return;
        }
        if (word.length() >= wordCount.length) {
            wordCount[0]++;
        } else {
            wordCount[word.length()]++;
        }
        total_words++;
    }

    /**
     * Reads lines from the Scanner and adds words (separated by a space).
     * @param input Scanner to read from.
     */
    public static void processFile(Scanner input) {
        String[] word;

        while (input.hasNextLine()) {
            // Only single spaces separate words; tabs and punctuation stay inside a word and count
            // toward its length.
            word = input.nextLine().split(" ");
            for (String w : word) {
                addWord(w);
            }
        }
    }

    /**
     * Main driver.
     * @param args Command line arg for input file (optional).
     */
    public static void main(String[] args) {
        fileUtils util = new fileUtils();
        // Must be created before processFile runs, since the constructor zeroes the shared counts.
        CountWords cw = new CountWords();
        Scanner dataFile = null;

        if (args.length > 0) {
            dataFile = util.getScanner(args[0]);
        } else {
            dataFile = util.getScanner("");
        }

        processFile(dataFile);
        System.out.println(cw.toString());

        dataFile.close();
    }
}
