/*
 * Main screen for the menu, a round and the end-of-round view, switched by the menu and game
 * flags. show resets the shared game state and builds the menu. It also registers this instance as
 * Global.gameScreen, through which SpotCreator reports a miss. beginGame clears the stage and
 * wires a new round: the spot creator, knife, hand, blood, marks, score label and timer are
 * created and placed into screenGroup. showEnd runs when a spot is missed or the timer expires. It
 * adds the end controls, submits the score, stores a new high score and shows a full-screen ad.
 * backKey exits from the menu and otherwise replaces this screen with a fresh one.
 */
package com.pelmenex.zombiejoy.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.AbstractScreen;
import com.pelmenex.zombiejoy.gdxExt.StrechedBackground;
import com.pelmenex.zombiejoy.objects.Blood;
import com.pelmenex.zombiejoy.objects.BloodDecals;
import com.pelmenex.zombiejoy.objects.Hand;
import com.pelmenex.zombiejoy.objects.Knife;
import com.pelmenex.zombiejoy.objects.Marks;
import com.pelmenex.zombiejoy.objects.SpotCreator;
import com.pelmenex.zombiejoy.ui.AchievementsButton;
import com.pelmenex.zombiejoy.ui.BloodMark;
import com.pelmenex.zombiejoy.ui.ChangeMode;
import com.pelmenex.zombiejoy.ui.FinalScore;
import com.pelmenex.zombiejoy.ui.GameOverTitle;
import com.pelmenex.zombiejoy.ui.LeaderboardButton;
import com.pelmenex.zombiejoy.ui.Logo;
import com.pelmenex.zombiejoy.ui.MenuButton;
import com.pelmenex.zombiejoy.ui.PlayAgainButton;
import com.pelmenex.zombiejoy.ui.PlayBackground;
import com.pelmenex.zombiejoy.ui.PlayButton;
import com.pelmenex.zombiejoy.ui.RateButton;
import com.pelmenex.zombiejoy.ui.RateUsBackground;
import com.pelmenex.zombiejoy.ui.RemoveAdsButton;
import com.pelmenex.zombiejoy.ui.RestoreButton;
import com.pelmenex.zombiejoy.ui.ScoreLabel;
import com.pelmenex.zombiejoy.ui.SoundButton;
import com.pelmenex.zombiejoy.ui.TimerLabel;

public class GameScreen extends AbstractScreen implements
        AbstractGameScreen {

    Blood blood;
    BloodDecals bloodDecals;
    Hand hand;
    Knife knife;
    ScoreLabel label;
    Marks marks;
    Group screenGroup, otherUi;
    SpotCreator spotCreator;
    TimerLabel timerLabel;
    int state;
    /**
     * backKey reads menu: true only from show until a round begins.
     */
    boolean menu = false, game = false;
    private boolean playMusic = true;
    private int playSkipped = 0;
    /**
     * Static, so it survives new GameScreen instances and the menu ad is shown once per process.
     */
    public static boolean adShown;

    public GameScreen() {
        backgroundColor = Color.BLACK;
    }

    @Override
    protected void pullResources() {
        Global.themeManager.pullResources(this.assets);
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        if (playMusic) {
            // Music waits a few frames: playSkipped goes 0 to 5 over five renders, and the sixth
            // render starts the theme track and stops further checks.
            if (playSkipped == 5) {
                playMusic = false;
                Global.audioPlayer.playMusic("data/Audio/" + Global.themeManager.getTheme().name + "/Music.mp3");
            } else {
                playSkipped++;
            }
        }
    }

    @Override
    public void show() {
        super.show();
        Global.ads.showAds(false);

        // Registered here so SpotCreator's miss handling can reach showEnd on the current
        // instance.
        Global.gameScreen = this;

        menu = true;
        game = false;
        GeneralSetup.difficulty = GeneralSetup.MIN_DIFFICULTY;
        GeneralSetup.gameScore = 0;
        GeneralSetup.disableGame = false;
        // The game starts paused and enabled with score zero and minimum difficulty, the same
        // reset that beginGame repeats.
        GeneralSetup.pause = true;

        // The high score comes from stored preferences under key gs, defaulting to 0.
        GeneralSetup.highscore = Global.gameInfo.getInteger("gs", 0);
        otherUi = new Group();
        screenGroup = new Group();

        LeaderboardButton leaderboard = new LeaderboardButton();
        // Several buttons take earlier buttons as arguments, so this construction order is
        // required.
        final SoundButton soundButton = new SoundButton(leaderboard.getTop(), leaderboard.getRight());
        final AchievementsButton achievementsButton = new AchievementsButton(leaderboard);
        final RateButton rateButton = new RateButton();
        final RemoveAdsButton removeAds = new RemoveAdsButton(rateButton);
        RestoreButton restore = new RestoreButton(removeAds);
        removeAds.restore = restore;

        // Actors are drawn in the order added, so the background goes first and later buttons draw
        // on top.
        stage.addActor(new StrechedBackground(Global.assets.get("Background")));
        stage.addActor(new BloodMark(Global.assets.get("Blood")));
        stage.addActor(new BloodMark(Global.assets.get("Blood")));
        stage.addActor(new BloodMark(Global.assets.get("Blood")));
        stage.addActor(new BloodMark(Global.assets.get("Blood")));
        stage.addActor(new BloodMark(Global.assets.get("Blood")));
        stage.addActor(rateButton);
        stage.addActor(new RateUsBackground(Global.assets.get("Hand")));
        stage.addActor(new PlayBackground(Global.assets.get("Knife")));
        stage.addActor(new PlayButton(this));
        stage.addActor(leaderboard);
        stage.addActor(soundButton);

        stage.addActor(new Logo(Global.assets.get("Logotype")));
        stage.addActor(achievementsButton);
        stage.addActor(new ChangeMode(soundButton));
        stage.addActor(removeAds);
        stage.addActor(restore);

        timerLabel = new TimerLabel();

        if (!Global.leaderboard.getSignedIn()) {
            // On Android, when not signed in, a gpgs flag that is still true, or missing and
            // defaulting to true, is set false and saved.
            if (Gdx.app.getType() == Application.ApplicationType.Android
                    && Global.gameInfo.getBoolean("gpgs", true)) {
                Global.gameInfo.putBoolean("gpgs", false);
                Global.gameInfo.flush();
            }

        }

        if (!adShown) {
            adShown = true;
            Global.ads.showMenuAd();

        }

    }

    @Override
    public void showEnd() {

        // Removes the in-round UI and the timer so the end controls below replace them.
        otherUi.remove();
        menu = false;
        game = false;
        timerLabel.remove();

        stage.addActor(new PlayAgainButton(this));
        stage.addActor(new GameOverTitle());
        stage.addActor(new FinalScore());
        stage.addActor(new MenuButton());

        // The score goes to the leaderboard and achievements only when signed in.
        if (Global.leaderboard.getSignedIn()) {
            Global.game.saveScore(GeneralSetup.gameScore);
            Global.leaderboard.checkForAchievement(GeneralSetup.gameScore);
        }

        // The stored gs value is replaced only by a strictly greater score; flush then saves any
        // preference changes.
        if (GeneralSetup.gameScore > Global.gameInfo
                .getInteger("gs")) {
            Global.gameInfo.putInteger("gs",
                    GeneralSetup.gameScore);
        }

        Global.gameInfo.flush();
        Global.ads.showFullScreenAd();

    }

    @Override
    public void beginGame() {
        Global.ads.showAds(true);

        menu = false;
        game = true;
        GeneralSetup.difficulty = GeneralSetup.MIN_DIFFICULTY;
        GeneralSetup.gameScore = 0;
        GeneralSetup.disableGame = false;
        GeneralSetup.pause = true;

        // Clearing the stage drops every menu or end-screen actor; the background is added back
        // first so it draws underneath.
        stage.clear();
        stage.addActor(new StrechedBackground(Global.assets.get("Background")));

        // screenGroup is detached and emptied, so repeated calls start from an empty group instead
        // of stacking actors.
        screenGroup.remove();
        screenGroup.clear();

        label = new ScoreLabel();
        bloodDecals = new BloodDecals(Global.assets.get("Blood"));
        blood = new Blood(Global.assets.get("Blood"), bloodDecals);
        marks = new Marks(Global.assets.get("Mark"));

        // MathUtils.random(0, 2) is inclusive, so one of spot patterns 0, 1 or 2 is chosen; the
        // listener is null.
        spotCreator = new SpotCreator(Global.assets.get("Spot"), label,
                MathUtils.random(0, 2), null);
        knife = new Knife(Global.assets.get("Knife"), marks, spotCreator);
        hand = new Hand(Global.assets.get("Hand"), knife, blood, label, this);
        // Timer expiry ends the round the same way a missed spot does: lock, pause, then showEnd.
        timerLabel.onExpire(new Runnable() {

            @Override
            public void run() {
                GeneralSetup.disableGame = true;
                GeneralSetup.pause = true;
                showEnd();

            }
        });

        stage.addActor(new BloodMark(Global.assets.get("Blood")));
        stage.addActor(new BloodMark(Global.assets.get("Blood")));
        stage.addActor(new BloodMark(Global.assets.get("Blood")));
        stage.addActor(new BloodMark(Global.assets.get("Blood")));
        stage.addActor(new BloodMark(Global.assets.get("Blood")));

        // Order of addition is drawing order inside the group: marks at the bottom, the score
        // label on top.
        screenGroup.addActor(marks);
        screenGroup.addActor(hand);
        screenGroup.addActor(spotCreator);
        screenGroup.addActor(bloodDecals);
        screenGroup.addActor(blood);
        screenGroup.addActor(knife);
        screenGroup.addActor(timerLabel);
        screenGroup.addActor(label);

        otherUi.clear();

        stage.addActor(screenGroup);
        stage.addActor(otherUi);

    }

    @Override
    public void screenPause() {
        super.screenPause();
    }

    @Override
    public void screenResume() {
        super.screenResume();
    }

    @Override
    public void backKey() {

        // From the menu, the exit ad's callback closes the app; elsewhere a new GameScreen is
        // opened, whose show returns to the menu.
        if (menu) {
            Global.ads.showExitAd(new Runnable() {

                @Override
                public void run() {
                    Gdx.app.exit();

                }
            });
        } else {
            Global.game.changeScreen(new GameScreen());
        }
    }
}
