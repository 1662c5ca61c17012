/*
 * Runs a nine-question questionnaire. Each of four answer buttons adds 0 to 3 points to a running
 * total, moves the index on and shows the next question in an animated text switcher. After the
 * ninth answer, the total is sent to Results with two flags: one set by a high answer to the sleep
 * question and one by a high answer to the last question. A one-step undo reverses the latest
 * answer using the remembered button. Score, index, flags and undo state survive recreation
 * through the saved-instance bundle, and preferences control the colours and analytics screen
 * tracking.
 */
package com.lormelin.lormelin.Test;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;

import com.lormelin.lormelin.MyApplication;

import res.AnimRes;
import app.res.ColorRes;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.ScreenTracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * All questionnaire state lives in instance fields that the four answer handlers and undo share.
 * Any new answer path must update currentIndex, totalScore, lastButtonPress and canUndo together,
 * or undo will reverse the wrong amount.
 */
public class Test extends AppCompatActivity {

    String[] questions = {"Little interest or pleasure in doing things", "Feeling down, depressed, or hopeless",
            "Trouble falling or staying asleep, or sleeping too much", "Feeling tired or having little energy",
            "Poor appetite or overeating", "Feeling bad about yourself - or that you are a failure or have " +
            "let yourself or your family down", "Trouble concentrating on things, such as reading the " +
            "newspaper or watching television", "Moving or speaking noticeably slower than usual or the " +
            "opposite - faster than usual", "Thoughts that you would be better off dead or of hurting yourself in some way"};

    /**
     * Sum of the points given so far, from 0 up to 27 after nine answers of three points each.
     * Undo subtracts the last answer's points again.
     */
    int totalScore = 0;
    /**
     * Taken from the array, so it is 9. It is both the number of answers needed and the index
     * value that marks the questionnaire as finished.
     */
    int questionCount = questions.length;
    /**
     * Index of the question on screen, which also counts the answers given. It stays between 0 and
     * questionCount because every handler returns early once it reaches questionCount.
     */
    int currentIndex = 0;
    /**
     * Only the latest press is kept, which is why undo can step back just one answer.
     */
    int lastButtonPress = 0; //0 = no button pressed, 1 = not at all, 2 = several days, 3 = more than half, 4 = nearly every day
    Button notAtAllButton;
    Button severalDaysButton;
    Button moreThanHalfButton;
    Button nearlyEveryDayButton;
    /**
     * Set when the third question (index 2) is answered with two or three points. Undo clears it
     * on returning to that question.
     */
    boolean sleepIssues = false;
    /**
     * Set when the last question is answered with two or three points, just before Results is
     * launched.
     */
    boolean suicideIssues = false;
    /**
     * False after any answer and true after an undo, so undo works once per answer and a second
     * undo in a row does nothing.
     */
    Boolean canUndo = true;

    private TextSwitcher questionSwitcher;

    /**
     * Reads the "theme" preference (1 to 11) and applies that colour to the action bar, its dark
     * variant to the status bar, and a tint to the undo arrow. Any other value, including the
     * default 0, leaves the layout's own colours. It looks up the undo button, so it must run
     * after setContentView.
     */
    public void applyTheme() {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        int selectedColour = preferences.getInt("theme", 0);

        // Index 0 of getCompoundDrawables is the drawable on the button's left, which is the arrow
        // tinted below.
        Drawable undoArrow = ((Button) findViewById(ResourceIds.undoButton)).getCompoundDrawables()[0];

        if (selectedColour == 1) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme1)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme1Dark));
            undoArrow.setColorFilter(getResources().getColor(ColorRes.theme1), PorterDuff.Mode.SRC_ATOP);
        } else if (selectedColour == 2) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme2)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme2Dark));
            undoArrow.setColorFilter(getResources().getColor(ColorRes.theme2), PorterDuff.Mode.SRC_ATOP);
        } else if (selectedColour == 3) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme3)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme3Dark));
            undoArrow.setColorFilter(getResources().getColor(ColorRes.theme3), PorterDuff.Mode.SRC_ATOP);
        } else if (selectedColour == 4) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme4)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme4Dark));
            undoArrow.setColorFilter(getResources().getColor(ColorRes.theme4), PorterDuff.Mode.SRC_ATOP);
        } else if (selectedColour == 5) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme5)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme5Dark));
            undoArrow.setColorFilter(getResources().getColor(ColorRes.theme5), PorterDuff.Mode.SRC_ATOP);
        } else if (selectedColour == 6) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme6)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme6Dark));
            undoArrow.setColorFilter(getResources().getColor(ColorRes.theme6), PorterDuff.Mode.SRC_ATOP);
        } else if (selectedColour == 7) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme7)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme7Dark));
            undoArrow.setColorFilter(getResources().getColor(ColorRes.theme7), PorterDuff.Mode.SRC_ATOP);
        } else if (selectedColour == 8) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme8)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme8Dark));
            undoArrow.setColorFilter(getResources().getColor(ColorRes.theme8), PorterDuff.Mode.SRC_ATOP);
        } else if (selectedColour == 9) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme9)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme9Dark));
            undoArrow.setColorFilter(getResources().getColor(ColorRes.theme9), PorterDuff.Mode.SRC_ATOP);
        } else if (selectedColour == 10) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme10)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme10Dark));
            undoArrow.setColorFilter(getResources().getColor(ColorRes.theme10), PorterDuff.Mode.SRC_ATOP);
        } else if (selectedColour == 11) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.theme11)));
            getWindow().setStatusBarColor(getResources().getColor(ColorRes.theme11Dark));
            undoArrow.setColorFilter(getResources().getColor(ColorRes.theme11), PorterDuff.Mode.SRC_ATOP);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reports the screen under the fixed name TestView on every creation, whatever the
        // tracking preference checked further down says.
        ScreenTracker screenTracker = new ScreenTracker(this);
        screenTracker.trackScreen("TestView");

        // Restores progress written by onSaveInstanceState before any view shows it. The keys here
        // must match the ones written there.
        if (savedInstanceState != null) {
            totalScore = savedInstanceState.getInt("totalscore", 0);
            currentIndex = savedInstanceState.getInt("currentindex", 0);
            lastButtonPress = savedInstanceState.getInt("lastbuttonpress", 0);
            sleepIssues = savedInstanceState.getBoolean("sleepissues", false);
            suicideIssues = savedInstanceState.getBoolean("suicideissues", false);
            canUndo = savedInstanceState.getBoolean("undobuttonpress", false);
        }

        // The layout must be set before the findViewById calls below, which look up views in it.
        setContentView(LayoutRes.activityTest);

        notAtAllButton = findViewById(ResourceIds.notAtAllButton);
        severalDaysButton = findViewById(ResourceIds.severalDaysButton);
        moreThanHalfButton = findViewById(ResourceIds.moreThanHalfButton);
        nearlyEveryDayButton = findViewById(ResourceIds.nearlyEveryDayButton);

        questionSwitcher = findViewById(ResourceIds.questionSwitcher);
        // The factory creates the two TextViews the switcher alternates between. setTextSize with
        // a float takes scaled pixels, so 20 follows the user's font scale.
        questionSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(Test.this);
                textView.setTextSize(20);

                return textView;
            }
        });

        // These animations play on forward steps. Undo swaps in the platform slide animations for
        // its own step and puts these back at its end.
        Animation slideInLeftAnimation = AnimationUtils.loadAnimation(Test.this,
                AnimRes.enter);
        Animation slideOutRightAnimation = AnimationUtils.loadAnimation(Test.this,
                AnimRes.exit);

        questionSwitcher.setInAnimation(slideInLeftAnimation);
        questionSwitcher.setOutAnimation(slideOutRightAnimation);

        // After the ninth answer the index equals questionCount, and the last question stays shown.
        questionSwitcher.setText(questions[Math.min(currentIndex, questionCount - 1)]);

        // Answers with zero points, so only the index moves and totalScore is unchanged. For
        // example, on the ninth question currentIndex goes from 8 to 9, equals questionCount, and
        // Results opens with the score so far.
        notAtAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Once all nine answers are given, a further tap does nothing until undo.
                if (currentIndex == questionCount) return;
                currentIndex++;

                // Reaching questionCount means all nine answers are in. The index stays at 9
                // afterwards, so this screen keeps its finished state until undo.
                if (currentIndex == questionCount) {
                    Intent intent = new Intent(Test.this, Results.class);
                    intent.putExtra("SCORE", totalScore);
                    intent.putExtra("SLEEPISSUES", sleepIssues);
                    intent.putExtra("SUICIDEISSUES", suicideIssues);
                    startActivity(intent);
                    lastButtonPress = 1;
                } else if (currentIndex == 10) {
                    //Do nothing
                } else {
                    questionSwitcher.setText(questions[currentIndex]);
                    lastButtonPress = 1;

                }
                // Any answer, including the last, re-arms undo.
                canUndo = false;

            }
        });

        // Adds one point before the end check, so the score sent to Results already includes this
        // answer.
        severalDaysButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentIndex == questionCount) return;
                currentIndex++;
                totalScore += 1;

                if (currentIndex == questionCount) {
                    Intent intent = new Intent(Test.this, Results.class);
                    intent.putExtra("SCORE", totalScore);
                    intent.putExtra("SLEEPISSUES", sleepIssues);
                    intent.putExtra("SUICIDEISSUES", suicideIssues);
                    startActivity(intent);
                    lastButtonPress = 2;
                } else {
                    questionSwitcher.setText(questions[currentIndex]);
                    lastButtonPress = 2;

                }
                canUndo = false;
            }
        });

        // Two points per tap. This handler and the three-point one are the only ones that set
        // sleepIssues or suicideIssues.
        moreThanHalfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentIndex == questionCount) return;
                currentIndex++;
                totalScore += 2;

                if (currentIndex == questionCount) {
                    // A two-point answer on the last question sets the flag before the intent is
                    // built, so Results receives true.
                    suicideIssues = true;
                    Intent intent = new Intent(Test.this, Results.class);
                    intent.putExtra("SCORE", totalScore);
                    intent.putExtra("SLEEPISSUES", sleepIssues);
                    intent.putExtra("SUICIDEISSUES", suicideIssues);
                    startActivity(intent);
                    lastButtonPress = 3;
                } else if (currentIndex == 3) {
                    questionSwitcher.setText(questions[currentIndex]);
                    lastButtonPress = 3;
                    sleepIssues = true;
                } else {
                    questionSwitcher.setText(questions[currentIndex]);
                    lastButtonPress = 3;

                }
                canUndo = false;
            }
        });

        // Three points per tap, with the same end check and flag rules as the two-point handler.
        nearlyEveryDayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentIndex == questionCount) return;
                currentIndex++;
                totalScore += 3;

                if (currentIndex == questionCount) {
                    suicideIssues = true;
                    Intent intent = new Intent(Test.this, Results.class);
                    intent.putExtra("SCORE", totalScore);
                    intent.putExtra("SLEEPISSUES", sleepIssues);
                    intent.putExtra("SUICIDEISSUES", suicideIssues);
                    startActivity(intent);
                    lastButtonPress = 4;
                } else if (currentIndex == 3) {
                    questionSwitcher.setText(questions[currentIndex]);
                    lastButtonPress = 4;
                    sleepIssues = true;
                } else {
                    questionSwitcher.setText(questions[currentIndex]);
                    lastButtonPress = 4;
                }
                canUndo = false;
            }
        });

        // Themes are applied only when enabled, and only now that the layout and the undo button
        // exist.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        if (preferences.getBoolean("themesenabled", false)) {
            applyTheme();
        }

        // Tracking is on when no value is stored, and the screen name sent is the class's simple
        // name.
        if (preferences.getBoolean("tracking", true)) {
            Tracker t = ((MyApplication) getApplication()).getTracker();
            Log.i("tracking", "Setting screen name: " + getClass().getSimpleName());
            t.setScreenName(getClass().getSimpleName());
            t.send(new HitBuilders.ScreenViewBuilder().build());
        }

    }

    /**
     * Saves every field that progress depends on, under the keys onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("totalscore", totalScore);
        outState.putInt("currentindex", currentIndex);
        outState.putInt("lastbuttonpress", lastButtonPress);
        outState.putBoolean("sleepissues", sleepIssues);
        outState.putBoolean("suicideissues", suicideIssues);
        outState.putBoolean("undobuttonpress", canUndo);
    }

    /**
     * Steps back one answer: it moves the index back, removes the points of the button recorded in
     * lastButtonPress and shows that question again. For example, after answering the third
     * question with three points (index 3, score +3), undo sets the index to 2, subtracts 3 and
     * clears sleepIssues.
     */
    public void undo(View view) {

        // setText animates with whatever animations are set at the time of the call, so the
        // backward slide must be installed before the text changes.
        Animation slideInLeftAnimation = AnimationUtils.loadAnimation(Test.this,
                android.R.anim.slide_in_left);
        Animation slideOutRightAnimation = AnimationUtils.loadAnimation(Test.this,
                android.R.anim.slide_out_right);

        questionSwitcher.setInAnimation(slideInLeftAnimation);
        questionSwitcher.setOutAnimation(slideOutRightAnimation);

        // Acts only when an answer came after the last undo. Setting canUndo here blocks a second
        // undo, because lastButtonPress holds just one answer.
        if (!canUndo) {
            canUndo = true;
            // At index 0 no answer has been given, so there is nothing to take back.
            if (currentIndex == 0) {
                //Do nothing

            } else {
                if (lastButtonPress == 0) {
                    questionSwitcher.setText(questions[currentIndex]);
                } else if (lastButtonPress == 1) {
                    currentIndex--;
                    questionSwitcher.setText(questions[currentIndex]);

                } else if (lastButtonPress == 2) {
                    currentIndex--;
                    questionSwitcher.setText(questions[currentIndex]);
                    totalScore--;
                } else if (lastButtonPress == 3) {
                    currentIndex--;
                    questionSwitcher.setText(questions[currentIndex]);
                    totalScore -= 2;
                } else if (lastButtonPress == 4) {
                    currentIndex--;
                    questionSwitcher.setText(questions[currentIndex]);
                    totalScore -= 3;
                }
                // Going back to the sleep or the last question also takes back the flag its
                // answer set.
                if (currentIndex == 2) sleepIssues = false;
                // Undo from the finished state moves the index from 9 to 8, which clears
                // suicideIssues so the last question can be answered afresh.
                if (currentIndex == questionCount - 1) suicideIssues = false;
            }
        }

        // Restores the forward animations so the next answer slides the same way as set up in
        // onCreate.
        Animation slideInLeftAnimationTwo = AnimationUtils.loadAnimation(Test.this,
                AnimRes.enter);
        Animation slideOutRightAnimationTwo = AnimationUtils.loadAnimation(Test.this,
                AnimRes.exit);

        questionSwitcher.setInAnimation(slideInLeftAnimationTwo);
        questionSwitcher.setOutAnimation(slideOutRightAnimationTwo);
    }
}
