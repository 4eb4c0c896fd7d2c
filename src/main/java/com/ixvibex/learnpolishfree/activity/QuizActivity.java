/*
 * Runs a 20-question multiple-choice quiz over one topic list of phrases. Each question shows one
 * phrase's title and four subtitles, one of which belongs to that title. nextQuestion resets the
 * buttons and picks a random correct slot, and showQuestion fills the question and options. The
 * Next listener grades the choice through checkAnswer, colours it and plays a sound, then calls
 * nextQuestion again after a one-second delay. questionNumber, score, correctOption and askedIds
 * carry state between these steps; after the twentieth answer showResultDialog reports the score,
 * and its buttons start a new round or leave. The options menu swaps in a chosen topic list and
 * restarts the count, and two banner ads follow the activity lifecycle.
 */
package com.ixvibex.learnpolishfree.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.ixvibex.learnpolishfree.R;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

import unnamed.FavoriteItem;
import unnamed.PhraseLoader;

/**
 * All state below is read and written on the main thread: button and dialog callbacks run there,
 * and the Handler in the Next listener is created there, so its delayed task runs there too.
 */
public class QuizActivity extends AppCompatActivity {

    TextView numberOfQuestionsText;


    TextView questionText;


    RadioGroup answerGroup;


    /**
     * option0 to option3 are answer slots 0 to 3; correctOption and the slot passed to
     * showQuestion index into this order, and checkAnswer hard-codes the same mapping.
     */
    RadioButton option0;


    RadioButton option1;


    RadioButton option2;


    RadioButton option3;


    Button nextButton;

    /**
     * One-based number of the question on screen; the Next listener raises it after each answer
     * and sets it back to 1 once it reaches 21, so a round is 20 questions.
     */
    private int questionNumber = 1;
    /**
     * Correct answers in the current round; reset to 0 after the result dialog is built and
     * whenever a topic is chosen from the menu.
     */
    private int score = 0;
    /**
     * Slot, 0 to 3, of the button holding the right answer; nextQuestion sets it before calling
     * showQuestion, and checkAnswer reads it when Next is pressed.
     */
    private int correctOption;

    /**
     * Index into phrases of the phrase used as the current question; -1 until the first question
     * is shown.
     */
    private int correctIndex = -1;


    /**
     * Ids of phrases already used as questions, so showQuestion can avoid repeating them until as
     * many ids are stored as the list has phrases.
     */
    private ArrayList<Integer> askedIds = new ArrayList<>();

    /**
     * The topic list that questions and options are drawn from; set by bindViews and replaced by
     * each menu choice.
     */
    ArrayList<FavoriteItem> phrases;


    /**
     * Top banner, bound to R.id.adView; bottomAdView is bound to R.id.adView2.
     */
    com.google.android.gms.ads.AdView adView;


    com.google.android.gms.ads.AdView bottomAdView;


    /**
     * Holds the most recently created player; each sound gets a new player that releases itself
     * when playback completes.
     */
    MediaPlayer mediaPlayer;

    /**
     * Grades the answer, advances the counter, and then either ends the round or schedules the
     * next question.
     */
    View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Disabled until nextQuestion shows the next question, so a second tap during the
            // one-second delay does not check the same answer again.
            nextButton.setEnabled(false);
            // Check answer
            checkAnswer();

            questionNumber++;
            // Reaching 21 means question 20 has just been answered; the counter goes back to 1 so
            // that the next round's first question reads "Question 1".
            if (questionNumber == 21) {
                playAnswerSound(true);
                questionNumber = 1;
                // Next stays disabled while the dialog is up; it is enabled again only when a
                // dialog button calls nextQuestion, and Home finishes the activity instead.
                showResultDialog();
            } else {
                // The one-second pause keeps the green and red colouring visible before
                // nextQuestion turns the buttons black again and shows new text.
                Handler handler = new Handler();
                handler.postDelayed(new NextQuestionTask(), 1000);
            }
        }
    };

    /**
     * Turns red whichever of the three given buttons is checked; callers pass the three buttons
     * other than the correct one. If none of them is checked, as when nothing was selected, no
     * button turns red.
     */
    private void markWrongAnswer(RadioButton option1, RadioButton option2,
                                 RadioButton option3) {
        // Chon sai
        if (option1.isChecked()) {
            option1.setTextColor(Color.RED);
        } else if (option2.isChecked()) {
            option2.setTextColor(Color.RED);
        } else if (option3.isChecked()) {
            option3.setTextColor(Color.RED);
        }

    }

    /**
     * Fills the four options with the subtitles of four distinct random phrases and makes the
     * phrase at that slot the question. slot must be 0 to 3 and equal correctOption, because
     * checkAnswer reads that field to find the right button.
     */
    private void showQuestion(int slot) {

        // True while the drawn question phrase has already been asked, which makes the outer loop
        // draw a fresh set of four.
        boolean shouldContinue;

        do {
            Random r = new Random();
            Vector<Integer> randomArray = new Vector<>();
            int tempIndex;


            int i = 0;
            // Draws random indices until four distinct ones are collected; a duplicate is dropped
            // without advancing i. phrases must therefore hold at least four items, because with
            // fewer there are not four distinct indices and this loop keeps running.
            while (i < 4) {
                tempIndex = r.nextInt(phrases.size());
                boolean isChose = randomArray.contains(tempIndex);
                if (!isChose) {
                    i++;
                    randomArray.add(tempIndex);
                }
            }

            // The phrase in the correct slot supplies the question title, and all four drawn
            // phrases supply option subtitles, so the option at slot holds the question phrase's
            // own subtitle. Example: with draws 7, 2, 9, 4 and slot 2, the title of phrase 9 is
            // shown and option2 gets its subtitle.
            questionText.setText(phrases.get(randomArray.get(slot)).getTitle());

            option0.setText(phrases.get(randomArray.get(0)).getSubtitle());

            option1.setText(phrases.get(randomArray.get(1)).getSubtitle());

            option2.setText(phrases.get(randomArray.get(2)).getSubtitle());

            option3.setText(phrases.get(randomArray.get(3)).getSubtitle());


            correctIndex = randomArray.get(slot);

            // Only the question phrase is checked against askedIds; the other three options may
            // come from phrases asked before.
            shouldContinue = askedIds.contains(phrases.get(correctIndex).getId());
        } while (shouldContinue);

        // add to asked id array
        askedIds.add(phrases.get(correctIndex).getId());
        // Once as many ids are recorded as the list has items, the history is cleared so that
        // later questions can reuse any phrase. Example: with 12 phrases, recording the twelfth
        // question's id reaches the threshold and empties askedIds.
        if (askedIds.size() >= phrases.size()) {
            askedIds.clear();

        }
    }


    /**
     * status true plays the right-answer sound and false the wrong-answer sound; checkAnswer
     * passes whether the correct button was checked.
     */
    private void playAnswerSound(boolean status) {
        if (status) {
            mediaPlayer = MediaPlayer.create(getApplicationContext(),
                    R.raw.question_right);

        } else {
            mediaPlayer = MediaPlayer.create(getApplicationContext(),
                    R.raw.question_wrong);
        }
        // The completion listener releases each player when it finishes, so the field may point to
        // a released player; in this code it is used only right after it is created.
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    /**
     * i picks the result sound for a score band, from 1 for the lowest to 4 for the highest, as
     * passed by showResultDialog; playback and release work as in playAnswerSound.
     */
    private void playScoreSound(int i) {
        switch (i) {
            case 1:
                mediaPlayer = MediaPlayer.create(getApplicationContext(),
                        R.raw.games_fail);
                break;
            case 2:
                mediaPlayer = MediaPlayer.create(getApplicationContext(),
                        R.raw.games_medium);
                break;
            case 3:
                mediaPlayer = MediaPlayer.create(getApplicationContext(),
                        R.raw.games_winer);
                break;
            case 4:
                mediaPlayer = MediaPlayer.create(getApplicationContext(),
                        R.raw.games_victory);
                break;
        }
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    /**
     * Binds the views, attaches the Next listener and loads the starting topic; onCreate calls it
     * after setContentView and before nextQuestion, which needs these fields and a filled phrases
     * list.
     */
    private void bindViews() {

        numberOfQuestionsText = (TextView) findViewById(R.id.txtNumberOfQuestions);
        questionText = (TextView) findViewById(R.id.txtQuestion);
        answerGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        option0 = (RadioButton) findViewById(R.id.radio0);
        option1 = (RadioButton) findViewById(R.id.radio1);
        option2 = (RadioButton) findViewById(R.id.radio2);
        option3 = (RadioButton) findViewById(R.id.radio3);

        nextButton = (Button) findViewById(R.id.btnNext);


        nextButton.setOnClickListener(nextClickListener);

        // Starts on one randomly chosen topic list; the menu can replace it later.
        phrases = loadPhrases();

    }

    /**
     * Grades the checked button against correctOption. The correct button always turns green so
     * the player sees the answer. A match adds one to score and plays the right sound; anything
     * else, including no selection, plays the wrong sound and colours the chosen wrong button red.
     */
    private void checkAnswer() {
        switch (correctOption) {
            case 0:
                option0.setTextColor(Color.GREEN);
                if (option0.isChecked()) {
                    score++;
                    playAnswerSound(true);
                } else {
                    playAnswerSound(false);
                    markWrongAnswer(option1, option2, option3);
                }
                break;
            case 1:
                option1.setTextColor(Color.GREEN);
                if (option1.isChecked()) {
                    score++;
                    playAnswerSound(true);
                } else {
                    playAnswerSound(false);
                    markWrongAnswer(option0, option2, option3);
                }
                break;
            case 2:
                option2.setTextColor(Color.GREEN);
                if (option2.isChecked()) {
                    score++;
                    playAnswerSound(true);
                } else {
                    playAnswerSound(false);
                    markWrongAnswer(option0, option1, option3);
                }
                break;
            case 3:
                option3.setTextColor(Color.GREEN);
                if (option3.isChecked()) {
                    score++;
                    playAnswerSound(true);
                } else {
                    playAnswerSound(false);
                    markWrongAnswer(option0, option1, option2);
                }
                break;
        }
    }

    /**
     * Delayed step posted by the Next listener; it only calls nextQuestion, on the thread whose
     * Handler posted it.
     */
    class NextQuestionTask implements Runnable {
        @Override
        public void run() {
            nextQuestion();
        }
    }

    /**
     * Prepares a question: it re-enables Next, clears the selection and the colours left by
     * checkAnswer, and shows the current questionNumber. It then picks a random correct slot and
     * passes it to showQuestion, so the slot and correctOption agree.
     */
    private void nextQuestion() {
        nextButton.setEnabled(true);
        // Clear color text
        answerGroup.clearCheck();

        option0.setTextColor(Color.BLACK);
        option1.setTextColor(Color.BLACK);
        option2.setTextColor(Color.BLACK);
        option3.setTextColor(Color.BLACK);

        // Set text question number
        numberOfQuestionsText.setText("Question " + questionNumber);


        Random rd = new Random();


        // Example: nextInt(4) returning 3 puts the answer on option3, and checkAnswer later grades
        // it in case 3.
        correctOption = rd.nextInt(4);

        //        Show word name to question's title
        showQuestion(correctOption);
    }

    /**
     * Opens MainActivity and finishes this quiz; overridePendingTransition, called after
     * startActivity and finish, sets the animation for that switch.
     */
    private void goHome() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.trans_left_to_right,
                R.anim.trans_right_to_left);
    }

    /**
     * Reports the round's score out of 20 and offers a new round, a return home, or the store
     * page.
     */
    private void showResultDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.icon_learn_spanish_offline);
        builder.setTitle("Your Score: " + score + " /20");

        // Not cancelable, so back or a touch outside cannot close it; the player must pick one of
        // the three buttons, and that choice restarts or leaves the quiz.
        builder.setCancelable(false);

        // The four ranges do not overlap and cover every score, so exactly one message and one
        // sound apply: under 5 is band 1, 5 to 9 band 2, 10 to 14 band 3, and 15 or more band 4.
        // Example: 12 correct gives the Good message and sound 3.
        if (score < 5) {
            builder.setMessage("Sorry! Your Polish is not Good! You must try more and more!");
            playScoreSound(1);
        }
        if ((score >= 5) && score < 10) {
            builder.setMessage("Sorry! Your Polish is Medium! Keep learning!");
            playScoreSound(2);
        }
        if ((score >= 10) && (score < 15)) {
            builder.setMessage("Nice! Your Polish is Good! Good Job!");
            playScoreSound(3);
        }
        if (score >= 15) {
            builder.setMessage("Oh My God! Your Polish is very Good! Amazing, Well done!");
            playScoreSound(4);
        }

        // New Game shows question 1 of a fresh round, because the Next listener already set
        // questionNumber to 1. askedIds is kept, so questions from the earlier round are still
        // avoided.
        builder.setPositiveButton("New Game", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                nextQuestion();
                score = 0;
            }
        });
        builder.setNegativeButton("Home", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                goHome();
            }
        });

        builder.setNeutralButton("Rate For App", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //rate app
                final Uri uri = Uri
                        .parse("market://details?id=" + getPackageName());
                // Opens this package's store page through a market: link; if no app handles it,
                // startActivity throws ActivityNotFoundException and a toast is shown instead. A
                // new round starts either way.
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(QuizActivity.this,
                            "Unable to find market app", Toast.LENGTH_SHORT)
                            .show();
                }
                nextQuestion();
                score = 0;
            }
        });
        builder.show();

        // show() returns at once while the dialog stays up, so score can be cleared now; the title
        // and message were already built from the old value.
        score = 0;
    }

    /**
     * Loads each of the 25 topic lists through PhraseLoader and returns one of them at random, not
     * their union; the menu's All item uses it too, so it also yields a single random topic.
     */
    public ArrayList<FavoriteItem> loadPhrases() {

        ArrayList<FavoriteItem> mList = new ArrayList<FavoriteItem>();
        PhraseLoader loader = new PhraseLoader();

        ArrayList<FavoriteItem> listGreetings = loader.getGreetings(this);
        ArrayList<FavoriteItem> listIntroductions = loader
                .getIntroductions(this);
        ArrayList<FavoriteItem> listNumbers = loader.getNumbers(this);
        ArrayList<FavoriteItem> listTimeAndDate = loader.getTimeAndDate(this);
        ArrayList<FavoriteItem> listDirection = loader.getDirections(this);
        ArrayList<FavoriteItem> listTransport = loader.getTransportation(this);
        ArrayList<FavoriteItem> listHotel = loader.getHotel(this);
        ArrayList<FavoriteItem> listRestaurant = loader.getRestaurant(this);
        ArrayList<FavoriteItem> listShopping = loader.getShopping(this);
        ArrayList<FavoriteItem> listColor = loader.getColors(this);
        ArrayList<FavoriteItem> listNature = loader.getNature(this);
        ArrayList<FavoriteItem> listDoctor = loader.getDoctor(this);
        ArrayList<FavoriteItem> listFeeling = loader.getFeelings(this);
        ArrayList<FavoriteItem> listProblem = loader.getProblems(this);
        ArrayList<FavoriteItem> listBody = loader.getBody(this);
        ArrayList<FavoriteItem> listAnimals = loader.getAnimals(this);
        ArrayList<FavoriteItem> listMarket = loader.getMarket(this);
        ArrayList<FavoriteItem> listSchool = loader.getSchool(this);
        ArrayList<FavoriteItem> listSport = loader.getSports(this);
        ArrayList<FavoriteItem> listWeather = loader.getWeather(this);
        ArrayList<FavoriteItem> listAstrology = loader.getAstrology(this);
        ArrayList<FavoriteItem> listQuestion = loader.getQuestions(this);
        ArrayList<FavoriteItem> listCar = loader.getCar(this);
        ArrayList<FavoriteItem> listWork = loader.getWork(this);
        ArrayList<FavoriteItem> listInterview = loader.getInterview(this);

        ArrayList<ArrayList<FavoriteItem>> totalList = new ArrayList<ArrayList<FavoriteItem>>();
        totalList.add(listGreetings);
        totalList.add(listIntroductions);
        totalList.add(listNumbers);
        totalList.add(listTimeAndDate);
        totalList.add(listDirection);
        totalList.add(listTransport);
        totalList.add(listHotel);
        totalList.add(listRestaurant);
        totalList.add(listShopping);
        totalList.add(listColor);
        totalList.add(listNature);
        totalList.add(listDoctor);
        totalList.add(listFeeling);
        totalList.add(listProblem);
        totalList.add(listBody);
        totalList.add(listAnimals);
        totalList.add(listMarket);
        totalList.add(listSchool);
        totalList.add(listSport);
        totalList.add(listWeather);
        totalList.add(listAstrology);
        totalList.add(listQuestion);
        totalList.add(listCar);
        totalList.add(listWork);
        totalList.add(listInterview);
        Random rd = new Random();
        // position runs from 0 to 24 in the order the lists were added; for example, 2 returns the
        // numbers list.
        int position = rd.nextInt(totalList.size());
        mList = totalList.get(position);

        return mList;
    }

    /**
     * Finishes the quiz with the slide animation before passing the back press to the superclass.
     */
    @Override
    public void onBackPressed() {

        finish();
        overridePendingTransition(R.anim.trans_left_to_right,
                R.anim.trans_right_to_left);

        super.onBackPressed();
    }

    /**
     * Order matters: the layout must be set before bindViews looks up views, and bindViews must
     * load phrases before nextQuestion shows the first question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_quiz);
        bindViews();

        // Each banner gets its own request; both are paused and resumed with the activity and
        // destroyed in onDestroy.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        bottomAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder().build();

        bottomAdView.loadAd(adRequest2);


        getSupportActionBar().setTitle("Quiz Test Polish");

        nextQuestion();


    }

    /**
     * Adds the topic menu whose items onOptionsItemSelected handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_question, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Destroys both banners before the activity is torn down; a null check skips any banner field
     * that was never set.
     */
    @Override
    protected void onDestroy() {
        if (adView != null)
            adView.destroy();
        if (bottomAdView != null)
            bottomAdView.destroy();

        super.onDestroy();
    }

    /**
     * Each topic item flips its checked mark and then starts a fresh round on that topic's list.
     * Some items load lists with other names: Conversation loads introductions,
     * Tourist_Attractions nature, Eating_Out restaurant, Accommodation hotel, Emergency problems,
     * Dating feelings, and Feeling_Sick doctor. Any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        PhraseLoader loader = new PhraseLoader();

        switch (item.getItemId()) {

            case R.id.menu_Number:
                // Flips the item's checked state; every case below opens with the same toggle.
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                // Switching topic restarts the count and the score and clears askedIds, since ids
                // from the old list would otherwise count toward the new list's reset threshold.
                score = 0;
                questionNumber = 1;
                // As with the starting list, the chosen list must hold at least four phrases,
                // because showQuestion draws four distinct ones.
                phrases = loader.getNumbers(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Greeting:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getGreetings(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Conversation:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getIntroductions(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Directions:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getDirections(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Date:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getTimeAndDate(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Transport:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getTransportation(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Tourist_Attractions:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getNature(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Eating_Out:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getRestaurant(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Accommodation:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getHotel(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Emergency:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getProblems(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Questions:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getQuestions(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Market:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getMarket(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Shopping:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getShopping(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Astrology:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getAstrology(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Colours:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getColors(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Dating:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getFeelings(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Feeling_Sick:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getDoctor(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Body_Parts:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getBody(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Sport:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getSports(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Weather:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getWeather(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Animals:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getAnimals(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_School:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getSchool(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Car:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getCar(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Work:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                score = 0;
                questionNumber = 1;
                phrases = loader.getWork(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            case R.id.menu_Interview:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);
                score = 0;
                questionNumber = 1;
                phrases = loader.getInterview(QuizActivity.this);
                askedIds.clear();
                nextQuestion();
                return true;
            // All picks one random topic through loadPhrases, the same way the activity starts,
            // rather than mixing topics.
            case R.id.menu_All:
                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);
                score = 0;
                questionNumber = 1;
                phrases = loadPhrases();
                askedIds.clear();
                nextQuestion();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Pauses both banners before the activity pauses; the null checks skip a banner field that was
     * never set.
     */
    @Override
    protected void onPause() {
        if (adView != null)
            adView.pause();
        if (bottomAdView != null)
            bottomAdView.pause();
        super.onPause();
    }

    /**
     * Resumes both banners when the activity returns to the foreground, before the superclass
     * resume runs.
     */
    @Override
    protected void onResume() {
        if (adView != null)
            adView.resume();
        if (bottomAdView != null)
            bottomAdView.resume();
        super.onResume();
    }

}
