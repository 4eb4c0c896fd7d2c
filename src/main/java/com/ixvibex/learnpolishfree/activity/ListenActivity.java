/*
 * Runs a twenty-question listening quiz: each round plays one phrase's sound, and the user picks
 * its text from four options drawn from a single topic list of FavoriteItem entries. onCreate
 * binds the views, loads a random topic through loadRandomQuestionSet and calls nextQuestion.
 * nextQuestion resets the option colours, picks the answer's slot and has showQuestion fill the
 * options and play the sound. Tapping Next scores the choice in checkAnswer, then either schedules
 * the next question one second later through the handler or, after the twentieth answer, shows the
 * result dialog. The menu and the easy/hard level group restart the count and the score, and the
 * menu also swaps the topic list.
 */
package com.ixvibex.learnpolishfree.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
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

public class ListenActivity extends AppCompatActivity {

	/**
	 * One-based number of the question on screen. The Next handler raises it after each answer and
	 * resets it to 1 once it reaches 21, so a game holds twenty questions.
	 */
	private int questionNumber = 1;
	/**
	 * Count of correct answers in the current game, so it stays between 0 and 20. showResultDialog
	 * reads it to choose the message and the sound.
	 */
	private int score = 0;
	TextView questionCountView;
	TextView questionView;
	RadioGroup answerGroup;
	RadioButton optionButton0;
	RadioButton optionButton1;
	RadioButton optionButton2;
	RadioButton optionButton3;

	Button nextButton;
	/**
	 * Slot (0 to 3) of the radio button that holds the right answer. nextQuestion sets it, and
	 * checkAnswer reads it to decide which button to colour green.
	 */
	private int correctOption;
	
	Button soundButton;
	MediaPlayer feedbackPlayer;
	MediaPlayer questionPlayer;
	
	ArrayList<FavoriteItem> questions;
	/**
	 * Index into questions of the current answer. It stays -1 until showQuestion runs for the
	 * first time.
	 */
	private int currentIndex = -1;
	FavoriteItem currentQuestion;
	/**
	 * Ids of entries already used as answers, so they are not repeated. showQuestion empties the
	 * list once it holds as many ids as the topic has entries, and each menu topic switch also
	 * clears it.
	 */
	private ArrayList<Integer> askedIds = new ArrayList<Integer>();

	AdView topAdView;
	AdView bottomAdView;
	/**
	 * Delays the next question by one second after an answer. onDestroy removes anything still
	 * pending.
	 */
	Handler handler = new Handler();
	
	//level
	RadioGroup levelGroup;
	/**
	 * When checked, the options show each entry's subtitle; otherwise they show its title.
	 */
	RadioButton easyButton;
	RadioButton hardButton;
	
	/**
	 * Colours red whichever of the three given buttons is checked. checkAnswer passes the three
	 * buttons other than the correct one, and a RadioGroup allows at most one checked button. If
	 * nothing is checked, nothing turns red.
	 */
	private void markWrongChoice(RadioButton a, RadioButton b, RadioButton c){
		if(a.isChecked()){
			a.setTextColor(Color.RED);
		}
		else if(b.isChecked()){
			b.setTextColor(Color.RED);
		}
		else if(c.isChecked()){
			c.setTextColor(Color.RED);
		}
	}
	
	/**
	 * Changing the level starts a fresh game: the score and count return to zero and one, and a
	 * new question is shown in the new display mode. The topic list and asked-id history are kept.
	 */
	RadioGroup.OnCheckedChangeListener levelChangeListener = new RadioGroup.OnCheckedChangeListener() {
		
		public void onCheckedChanged(RadioGroup rg, int checkId) {
			score = 0;
			questionNumber = 1;
			nextQuestion();
		}
	};
	
	/**
	 * Releases any earlier question player first through stopQuestionSound, so only one question
	 * sound plays at a time. The sound button shows its playing image until the clip ends, then
	 * goes back to its start image.
	 */
	private void playQuestionSound(FavoriteItem f){
		stopQuestionSound();
		questionPlayer = MediaPlayer.create(getApplicationContext(), f.getSoundRes());
		soundButton.setBackgroundResource(R.drawable.btn_sound_playing);
		questionPlayer.start();
		questionPlayer.setOnCompletionListener(new OnCompletionListener() {

			public void onCompletion(MediaPlayer arg0) {
				soundButton.setBackgroundResource(R.drawable.btn_sound_start);
				
			}
		});
	}
	
	/**
	 * Replays the sound of the current answer; currentQuestion is set by showQuestion before the
	 * first tap is possible.
	 */
	OnClickListener soundClickListener = new OnClickListener() {

		public void onClick(View v) {
			playQuestionSound(currentQuestion);
		}
	};

	/**
	 * slot is the answer's place (0 to 3) among the four options. The field currentIndex ends up
	 * holding the answer's index into questions.
	 */
	private void showQuestion(int slot){
		// pick four distinct entries, again until the answer has not been asked yet
		do{
			// Draws indices until four distinct ones are collected, which needs questions to hold
			// at least four entries. For example, with 10 entries the draws 7, 2, 7, 9, 4 give
			// collisions [7, 2, 9, 4]; the second 7 is skipped.
			Random random = new Random();
			Vector<Integer> collisions = new Vector<Integer>();
			int i = 0;
			while (i < 4) {
				int tempX = random.nextInt(questions.size());
				if (!collisions.contains(tempX)) {
					i++;
					collisions.add(tempX);
				}
			}
			// The answer sits at the given slot. With collisions [7, 2, 9, 4] and slot 2, the
			// answer is entry 9 and appears on radio2, which is the slot checkAnswer later
			// expects.
			currentQuestion=questions.get(collisions.get(slot));
			// Plays inside the loop, so each retry replays; playQuestionSound stops the previous
			// clip before starting the new one.
			playQuestionSound(currentQuestion);
			if (easyButton.isChecked()) {
				optionButton0.setText(questions.get(collisions.get(0)).getSubtitle());
				optionButton1.setText(questions.get(collisions.get(1)).getSubtitle());
				optionButton2.setText(questions.get(collisions.get(2)).getSubtitle());
				optionButton3.setText(questions.get(collisions.get(3)).getSubtitle());
			} else {
				optionButton0.setText(questions.get(collisions.get(0)).getTitle());
				optionButton1.setText(questions.get(collisions.get(1)).getTitle());
				optionButton2.setText(questions.get(collisions.get(2)).getTitle());
				optionButton3.setText(questions.get(collisions.get(3)).getTitle());
			}
			this.currentIndex = collisions.get(slot);
		}while (askedIds.contains(questions.get(this.currentIndex).getId()));
		askedIds.add(questions.get(this.currentIndex).getId());
		// Once every entry has been an answer, the history resets. With 12 entries, the twelfth
		// distinct id brings the size to 12, the list is emptied, and all entries become eligible
		// again.
		if (askedIds.size() >= questions.size()) {
			askedIds.clear();
		}
	}
	
	/**
	 * Plays the right or wrong cue on a fresh player, which releases itself when the clip
	 * completes.
	 */
	private void playAnswerFeedback(boolean isCorrect){
		if(isCorrect){
			feedbackPlayer = MediaPlayer.create(getApplicationContext(), R.raw.question_right);
		}
		else{
			feedbackPlayer = MediaPlayer.create(getApplicationContext(), R.raw.question_wrong);
		}
		feedbackPlayer.start();
		feedbackPlayer.setOnCompletionListener(new OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		
	}
	
	/**
	 * rank runs from 1 (lowest band) to 4 (highest band), as chosen by showResultDialog. Like the
	 * answer cue, the player releases itself when it finishes.
	 */
	private void playScoreSound(int rank){
		switch (rank) {
		case 1:
			feedbackPlayer = MediaPlayer.create(getApplicationContext(), R.raw.games_fail);
			break;
		case 2:
			feedbackPlayer = MediaPlayer.create(getApplicationContext(), R.raw.games_medium);
			break;
		case 3:
			feedbackPlayer = MediaPlayer.create(getApplicationContext(), R.raw.games_winer);
			break;
		case 4:
			feedbackPlayer = MediaPlayer.create(getApplicationContext(), R.raw.games_victory);
			break;
		}
		feedbackPlayer.start();
		feedbackPlayer.setOnCompletionListener(new OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});

	}
	
	/**
	 * Looks up every view and attaches the Next, sound and level listeners. It also loads the
	 * first topic list, so it must run before nextQuestion in onCreate.
	 */
	private void bindViews() {
		questionCountView = (TextView)findViewById(R.id.txtNumberOfQuestions);
		questionView = (TextView)findViewById(R.id.txtQuestion);
		answerGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		optionButton0 = (RadioButton)findViewById(R.id.radio0);
		optionButton1 = (RadioButton)findViewById(R.id.radio1);
		optionButton2 = (RadioButton)findViewById(R.id.radio2);
		optionButton3 = (RadioButton)findViewById(R.id.radio3);
		nextButton = (Button)findViewById(R.id.btnNext);
		nextButton.setOnClickListener(nextClickListener);
		soundButton = (Button)findViewById(R.id.btnSound);
		soundButton.setOnClickListener(soundClickListener);
		levelGroup = (RadioGroup) findViewById(R.id.rdGroup);
		easyButton = (RadioButton) findViewById(R.id.radioEasy);
		hardButton = (RadioButton) findViewById(R.id.radioHard);
		levelGroup.setOnCheckedChangeListener(levelChangeListener);
		questions = loadRandomQuestionSet();
	}
	
	/**
	 * Turns the correct option green and adds one to score only if that option is the checked one.
	 * Otherwise it plays the wrong cue and turns the user's choice red, so a tap with nothing
	 * selected counts as wrong.
	 */
	private void checkAnswer(){
		switch (correctOption) {
		case 0:
			optionButton0.setTextColor(Color.GREEN);
			if(optionButton0.isChecked()){
				score = score + 1;
				playAnswerFeedback(true);
			}
			else{
				playAnswerFeedback(false);
				markWrongChoice(optionButton1, optionButton2, optionButton3);
			}
			break;
		case 1:
			optionButton1.setTextColor(Color.GREEN);
			if(optionButton1.isChecked()){
				score = score + 1;
				playAnswerFeedback(true);
			}
			else{
				playAnswerFeedback(false);
				markWrongChoice(optionButton0, optionButton2, optionButton3);
			}
			break;
		case 2:
			optionButton2.setTextColor(Color.GREEN);
			if(optionButton2.isChecked()){
				score = score + 1;
				playAnswerFeedback(true);
			}
			else{
				playAnswerFeedback(false);
				markWrongChoice(optionButton0, optionButton1, optionButton3);
			}
			break;
		case 3:
			optionButton3.setTextColor(Color.GREEN);
			if(optionButton3.isChecked()){
				score = score + 1;
				playAnswerFeedback(true);
			}
			else{
				playAnswerFeedback(false);
				markWrongChoice(optionButton0, optionButton1, optionButton2);
			}
			break;
		}
	}
	
	/**
	 * Posted through handler so the next question appears after the coloured result has been shown
	 * for a while.
	 */
	class NextQuestionRunnable implements Runnable { 

		public void run() { 
			nextQuestion(); 
		} 
		
	}

	/**
	 * Prepares the screen for a new question: it re-enables Next, clears the selection and sets
	 * all option colours back to black so the last round's marks go away. It then picks a random
	 * answer slot from 0 to 3 and hands it to showQuestion.
	 */
	private void nextQuestion() {
		nextButton.setEnabled(true);
		answerGroup.clearCheck();
		optionButton0.setTextColor(Color.BLACK);
		optionButton1.setTextColor(Color.BLACK);
		optionButton2.setTextColor(Color.BLACK);
		optionButton3.setTextColor(Color.BLACK);
		questionCountView.setText("Question " + questionNumber);

		Random random = new Random();
		correctOption = random.nextInt(4);
		showQuestion(correctOption);
	}
	
	OnClickListener nextClickListener = new OnClickListener(){

		public void onClick(View v) {
			// Disabled until nextQuestion shows the next question, so a second tap during the
			// one-second delay does not score the same answer again.
			nextButton.setEnabled(false);
			checkAnswer();
			questionNumber = questionNumber + 1;
			// After the Next tap on question 20 the counter becomes 21, so the game ends here. The
			// count goes back to 1 and the result dialog opens instead of a delayed next question.
			if(questionNumber == 21){
				playAnswerFeedback(true);
				questionNumber = 1;
				showResultDialog();
			}
			else{
				// Waits 1000 ms so the green and red marks from checkAnswer stay visible before
				// nextQuestion clears them.
				handler.postDelayed(new NextQuestionRunnable(), 1000);
			}
		}
	};
	
	/**
	 * Stops and releases the question player and nulls the field, so a second call does nothing.
	 * playQuestionSound and onDestroy both rely on this.
	 */
	private void stopQuestionSound(){
		if(questionPlayer != null){
			questionPlayer.stop();
			questionPlayer.release();
			questionPlayer = null;
		}
	}

	/**
	 * Opens the main screen and finishes this one, so going back later does not return to the
	 * quiz.
	 */
	private void goHome(){
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.trans_left_to_right,
				  R.anim.trans_right_to_left);
		
	}
	
	/**
	 * Builds a non-cancelable dialog, so the user must pick one of its three buttons. The title
	 * reports the score out of 20.
	 */
	private void showResultDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(ListenActivity.this);
		dialog.setIcon(R.mipmap.icon_learn_spanish_offline);
		dialog.setTitle("Your Score: " + score + " /20");
		dialog.setCancelable(false);
		// The four ranges do not overlap: 0–4, 5–9, 10–14 and 15 or more. For example, a score of
		// 12 matches only the third, which gives the "Good" message and rank 3.
		if (score < 5) {
			dialog.setMessage("Sorry! Your Polish is not Good! You must try more and more!");
			playScoreSound(1);
		}
		if (score >= 5 && score < 10) {
			dialog.setMessage("Sorry! Your Polish is Medium! Keep learning!");
			playScoreSound(2);
		}
		if (score >= 10 && score < 15) {
			dialog.setMessage("Nice! Your Polish is Good! Good Job!");
			playScoreSound(3);
		}
		if (score >= 15) {
			dialog.setMessage("Oh My God! Your Polish is very Good! Amazing, Well done!");
			playScoreSound(4);
		}
		// Starts a new game with the count already reset to 1 by the Next handler.
		dialog.setPositiveButton("New Game", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				nextQuestion();
				score = 0;
			}

		});
		dialog.setNegativeButton("Home", new DialogInterface.OnClickListener()  {
			public void onClick(DialogInterface dialog, int which)  {
				goHome();
			}
		});
		// Opens the app's store page through a market URI and shows a toast if no app can handle
		// it. In either case it then starts a new game.
		dialog.setNeutralButton("Rate For App", new DialogInterface.OnClickListener()  {
			public void onClick(DialogInterface dialog, int which) {
				final String appPackageName = getPackageName();
				Uri uri = Uri.parse("market://details?id=" + appPackageName);
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(ListenActivity.this, "Unable to find market app", Toast.LENGTH_SHORT).show();
				}
				nextQuestion();
				score = 0;
			}
		});
		dialog.show();
		// Runs as soon as the dialog is shown, after the title has already captured the final
		// score, so the next game starts from zero whichever button is chosen.
		score = 0;
	}

	/**
	 * Loads all 25 topic lists from PhraseLoader and returns one of them chosen uniformly at
	 * random. The result replaces the empty list created on the first line.
	 */
	public ArrayList<FavoriteItem> loadRandomQuestionSet() {
		ArrayList<FavoriteItem> questions = new ArrayList<FavoriteItem>();
		PhraseLoader loader = new PhraseLoader(); 
		ArrayList<FavoriteItem> Greetings = loader.getGreetings(this);
		ArrayList<FavoriteItem> Conversation = loader.getIntroductions(this);
		ArrayList<FavoriteItem> Number = loader.getNumbers(this);
		ArrayList<FavoriteItem> TimeAndDate = loader.getTimeAndDate(this);
		ArrayList<FavoriteItem> Directions = loader.getDirections(this);
		ArrayList<FavoriteItem> Transport = loader.getTransportation(this);
		ArrayList<FavoriteItem> Accommodation = loader.getHotel(this);
		ArrayList<FavoriteItem> EatingOut = loader.getRestaurant(this);
		ArrayList<FavoriteItem> Shopping = loader.getShopping(this);
		ArrayList<FavoriteItem> Colours = loader.getColors(this);
		ArrayList<FavoriteItem> TouristAttractions = loader.getNature(this);
		ArrayList<FavoriteItem> FeelingSick = loader.getDoctor(this);
		ArrayList<FavoriteItem> Dating = loader.getFeelings(this);
		ArrayList<FavoriteItem> Emergency = loader.getProblems(this);
		ArrayList<FavoriteItem> BodyParts = loader.getBody(this);
		ArrayList<FavoriteItem> Animals = loader.getAnimals(this);
		ArrayList<FavoriteItem> Market = loader.getMarket(this);
		ArrayList<FavoriteItem> School = loader.getSchool(this);
		ArrayList<FavoriteItem> Sport = loader.getSports(this);
		ArrayList<FavoriteItem> Weather = loader.getWeather(this);
		ArrayList<FavoriteItem> Astrology = loader.getAstrology(this);
		ArrayList<FavoriteItem> Questions = loader.getQuestions(this);
		ArrayList<FavoriteItem> Car = loader.getCar(this);
		ArrayList<FavoriteItem> Work = loader.getWork(this);
		ArrayList<FavoriteItem> Interview = loader.getInterview(this);

		ArrayList<ArrayList<FavoriteItem>> sets = new ArrayList<ArrayList<FavoriteItem>>();
		sets.add(Greetings);
		sets.add(Conversation);
		sets.add(Number);
		sets.add(TimeAndDate);
		sets.add(Directions);
		sets.add(Transport);
		sets.add(Accommodation);
		sets.add(EatingOut);
		sets.add(Shopping);
		sets.add(Colours);
		sets.add(TouristAttractions);
		sets.add(FeelingSick);
		sets.add(Dating);
		sets.add(Emergency);
		sets.add(BodyParts);
		sets.add(Animals);
		sets.add(Market);
		sets.add(School);
		sets.add(Sport);
		sets.add(Weather);
		sets.add(Astrology);
		sets.add(Questions);
		sets.add(Car);
		sets.add(Work);
		sets.add(Interview);
		Random r = new Random();
		// nextInt(25) gives 0 to 24, in the same order as the adds above; for example, 0 gives
		// Greetings and 24 gives Interview.
		questions = sets.get(r.nextInt(sets.size()));

		return questions;
	}

	/**
	 * Finishes the activity and sets the slide transition before the default back handling runs.
	 */
	@Override	
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.trans_left_to_right,
				  R.anim.trans_right_to_left);
		super.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listen);
		
		bindViews();
		
		topAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		topAdView.loadAd(adRequest);
		
		bottomAdView = (AdView) findViewById(R.id.adView2);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		bottomAdView.loadAd(adRequest2);
		
		getSupportActionBar().setTitle("Listen Polish Test");
		
		nextQuestion();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater= getMenuInflater();
		inflater.inflate(R.menu.menu_question, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		// Drops a pending next question and releases the question sound, so none plays after the
		// screen is gone.
		handler.removeCallbacksAndMessages(null);
		stopQuestionSound();
		if (topAdView != null) {
			topAdView.destroy();
		}
		if (bottomAdView != null) {
			bottomAdView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result=true;
		PhraseLoader loader = new PhraseLoader(); 
		switch (item.getItemId()) {
		// Every topic case follows the same steps: toggle the item's check mark, restart the score
		// and the count at 1, switch to that topic's set, and clear the asked-id history, since ids
		// from the old set do not apply. Then show a new question.
		case R.id.menu_Number:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getNumbers(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Greeting:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getGreetings(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Conversation:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getIntroductions(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Directions:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions =  loader.getDirections(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Date:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getTimeAndDate(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Transport:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getTransportation(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Tourist_Attractions:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getNature(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Eating_Out:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getRestaurant(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Accommodation:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getHotel(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Emergency:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getProblems(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Questions:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getQuestions(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Market:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getMarket(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Shopping:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getShopping(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Astrology:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getAstrology(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Colours:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getColors(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Dating:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getFeelings(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Feeling_Sick:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getDoctor(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Body_Parts:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getBody(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Sport:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getSports(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Weather:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getWeather(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Animals:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getAnimals(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_School:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getSchool(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Car:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getCar(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Work:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getWork(this);
			askedIds.clear();
			nextQuestion();
			break;
		case R.id.menu_Interview:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loader.getInterview(this);
			askedIds.clear();
			nextQuestion();
			break;
		// Does not merge the topics; it picks one topic at random, as at startup.
		case R.id.menu_All:
			if (item.isChecked()){
				item.setChecked(false);
				}else{
				item.setChecked(true);
				}
			score = 0;
			questionNumber = 1;
			questions = loadRandomQuestionSet();
			askedIds.clear();
			nextQuestion();
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	@Override
	protected void onPause() {
		if (topAdView != null) {
			topAdView.pause();
		}
		if (bottomAdView != null) {
			bottomAdView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (topAdView != null) {
			topAdView.resume();
		}
		if (bottomAdView != null) {
			bottomAdView.resume();
		}
		super.onResume();
	}

}
