/*
 * Value holder that never changes: the constructor sets all seven strings once, and the getters
 * only read them.
 */
package braritix.com.GK;

/**
 * One solved MCQ of a list: its number as text, the question, its answer and its four options.
 */
public class ReadingsListProvider {

    /**
     * sr_no stays text and is passed back, unchanged, as the first argument of
     * DBManager.updateinfo on a long press.
     */
    private String sr_no, question, answer, optionA, optionB, optionC, optionD;

    public String getsr_no() {
        return sr_no;
    }

    public String getquestion() {
        return question;
    }

    public String getanswer() {
        return answer;
    }

    public String getoptionA() {
        return optionA;
    }

    public String getoptionB() {
        return optionB;
    }

    public String getoptionC() {
        return optionC;
    }

    public String getoptionD() {
        return optionD;
    }

    /**
     * Argument order is number, question, answer, then options A to D; SolvedMCQsActivity passes
     * cursor columns 0, 1, 6, 2, 3, 4, 5 in that order.
     */
    public ReadingsListProvider(String sr_no, String question, String answer, String optionA, String optionB, String optionC, String optionD) {
        this.sr_no = sr_no;
        this.question = question;
        this.answer = answer;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
    }
}
