/*
 * Drives the nine-question screen through its four answer buttons and checks the Intent it starts
 * for Results. That Intent carries SCORE, the sum of the points, and the SLEEPISSUES and
 * SUICIDEISSUES flags. In these cases 2 or 3 points on the third or ninth question set a flag, and
 * 1 point does not. Undo, taps after the last answer and recreation must each keep position, score
 * and flags right.
 */
package com.lormelin.lormelin.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.lormelin.lormelin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    /**
     * An answer's position in this array is its number of points, so answer(2) clicks
     * moreThanHalfButton and adds 2.
     */
    private static final int[] POINTS = {R.id.notAtAllButton, R.id.severalDaysButton,
            R.id.moreThanHalfButton, R.id.nearlyEveryDayButton};
    /**
     * Rebuilt by startTest before every test, so each test begins on the first question with no
     * score.
     */
    private ActivityController<com.lormelin.lormelin.Test.Test> controller;

    @Before
    public void startTest() {
        controller = Robolectric.buildActivity(com.lormelin.lormelin.Test.Test.class).setup();
    }

    private void answer(int... points) {
        for (int p : points) {
            controller.get().findViewById(POINTS[p]).performClick();
        }
    }

    private String question() {
        TextSwitcher switcher = controller.get().findViewById(R.id.questionSwitcher);
        return ((TextView) switcher.getCurrentView()).getText().toString();
    }

    /**
     * Returns the next started Intent, or null when none was started. Robolectric removes it from
     * its queue, so a second call sees the one after.
     */
    private Intent results() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void nineAnswersOpenResultsWithScoreAndFlags() {
        com.lormelin.lormelin.Test.Test quiz = controller.get();
        assertEquals(quiz.questions[0], question());
        // These eight answers total 0+1+2+3+0+1+2+3 = 12 and leave the ninth question showing. The
        // final 3 makes 15; the 2 on the third question and the 3 on the ninth set both flags.
        answer(0, 1, 2, 3, 0, 1, 2, 3);
        assertEquals(quiz.questions[8], question());
        assertNull(results());

        answer(3);
        Intent intent = results();
        assertEquals(Results.class.getName(), intent.getComponent().getClassName());
        assertEquals(15, intent.getIntExtra("SCORE", -1));
        assertTrue(intent.getBooleanExtra("SLEEPISSUES", false));
        assertTrue(intent.getBooleanExtra("SUICIDEISSUES", false));
    }

    @Test
    public void undoStepsBackAndTakesThePointsOffOnce() {
        com.lormelin.lormelin.Test.Test quiz = controller.get();
        answer(1, 3);
        // Robolectric's ViewAnimator shadow does not move the switcher's real child index, so the
        // shown text cannot be read back here; the position and the final score tell the step.
        quiz.findViewById(R.id.undoButton).performClick();
        // After two answers the position is 2. One undo returns to 1 and removes the 3. The second
        // undo stays at 1, so undo goes back one step only.
        assertEquals(1, quiz.currentIndex);
        quiz.findViewById(R.id.undoButton).performClick();
        assertEquals(1, quiz.currentIndex);

        answer(0, 0, 0, 0, 0, 0, 0, 0);
        // Eight zeros fill questions 2 to 9, and the total of 1 is the first answer alone, showing
        // the 3 was taken off once.
        assertEquals(1, results().getIntExtra("SCORE", -1));
    }

    @Test
    public void undoTakesBackTheSleepFlagAndTheLastAnswer() {
        com.lormelin.lormelin.Test.Test quiz = controller.get();
        answer(0, 0, 3);
        quiz.findViewById(R.id.undoButton).performClick();
        // Undo removed the 3 on the third question and its sleep flag. These seven answers cover
        // questions 3 to 9 and end with a 3 on the ninth, which sets the self-harm flag.
        answer(0, 0, 0, 0, 0, 1, 3);
        assertTrue(results().getBooleanExtra("SUICIDEISSUES", false));

        // Undo still works after the last answer has opened Results. Replacing that 3 with 0
        // leaves a score of 1 and clears both flags.
        quiz.findViewById(R.id.undoButton).performClick();
        answer(0);
        Intent intent = results();
        assertEquals(1, intent.getIntExtra("SCORE", -1));
        assertFalse(intent.getBooleanExtra("SLEEPISSUES", true));
        assertFalse(intent.getBooleanExtra("SUICIDEISSUES", true));
    }

    @Test
    public void tapsAfterTheLastAnswerAndARotationKeepTheTestOpen() {
        answer(0, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(0, results().getIntExtra("SCORE", -1));
        // Once nine answers are in, further taps start nothing. After recreation the ninth
        // question is still shown.
        answer(0, 1, 2, 3, 0);
        assertNull(results());
        controller.recreate();
        assertEquals(controller.get().questions[8], question());
    }

    @Test
    public void onePointOnSleepOrSelfHarmSetsNoFlag() {
        answer(0, 0, 1, 0, 0, 0, 0, 0, 1);
        Intent intent = results();
        assertEquals(2, intent.getIntExtra("SCORE", -1));
        assertFalse(intent.getBooleanExtra("SLEEPISSUES", true));
        assertFalse(intent.getBooleanExtra("SUICIDEISSUES", true));
    }

    @Test
    public void rotationKeepsPositionScoreAndFlags() {
        answer(0, 0, 3);
        controller.recreate();
        assertEquals(controller.get().questions[3], question());
        // The position carried over is question 4, so these six answers cover questions 4 to 9.
        // The score is 3 + 2 = 5, and both flags are set.
        answer(0, 0, 0, 0, 0, 2);
        Intent intent = results();
        assertEquals(5, intent.getIntExtra("SCORE", -1));
        assertTrue(intent.getBooleanExtra("SLEEPISSUES", false));
        assertTrue(intent.getBooleanExtra("SUICIDEISSUES", false));
    }
}
