/*
 * Shows tap targets one at a time in a fixed, repeating order, checks touches against the target
 * on screen, and drives the score, the difficulty and game over. The constructor builds the index
 * pattern and the four candidate spots, then schedules the first spot 0.8 s later. createSpot
 * shows the spot at the current pattern position and advances the counter. checkSpot tests the
 * spot just shown. On a hit it calls carryon, which raises difficulty and shows the next spot.
 * When carryon runs with spotChecked false, it ends the game instead. spotChecked is the flag that
 * checkSpot sets and carryon reads and clears.
 */
package com.pelmenex.zombiejoy.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.ui.ScoreLabel;

import java.util.ArrayList;

public class SpotCreator extends Group {

    protected Spot currentSpot;
    protected SpotCreator.SpotListener listener;
    protected ScoreLabel label;

    /**
     * Set only by a successful checkSpot and cleared once carryon has shown the next spot, so it
     * tells carryon whether the current spot was hit.
     */
    protected boolean spotChecked;
    protected ArrayList<Integer> pattern;
    /**
     * Counts spots shown so far; the spot on screen sits at pattern position currentPatternNumber
     * - 1.
     */
    protected int currentPatternNumber;
    protected TextureRegion spotRegion;
    protected ArrayList<Spot> possibleSpots;
    protected Runnable spotCreation;


    public SpotCreator(TextureRegion spotRegion, ScoreLabel label, int randPattern, SpotCreator.SpotListener listener) {


        this.listener = listener;
        this.label = label;

        spotChecked = false;
        pattern = new ArrayList<Integer>(5);
        buildPattern(randPattern);

        currentPatternNumber = 0;
        this.spotRegion = spotRegion;

        possibleSpots = new ArrayList<Spot>(4);
        buildPossibleSpots();

        spotCreation = new Runnable() {

            @Override
            public void run() {
                createSpot();
            }
        };

        // The action runs from the group's act, so the first spot appears 0.8 s after this group
        // starts being updated on a stage.
        addAction(Actions.delay(0.8f, Actions.run(spotCreation)));


    }

    public void buildPattern(int randPattern) {
        // Values 0 to 3 select a sequence of indices into possibleSpots; 0 to 2 give six entries,
        // and 3 gives twelve by repeating each index twice; any other value adds nothing.
        if (randPattern == 0) {
            pattern.add(0);
            pattern.add(1);
            pattern.add(2);
            pattern.add(3);
            pattern.add(2);
            pattern.add(1);

        } else if (randPattern == 1) {
            pattern.add(0);
            pattern.add(2);
            pattern.add(1);
            pattern.add(3);
            pattern.add(1);
            pattern.add(2);

        } else if (randPattern == 2) {
            pattern.add(0);
            pattern.add(3);
            pattern.add(1);
            pattern.add(2);
            pattern.add(1);
            pattern.add(3);


        } else if (randPattern == 3) {
            pattern.add(0);
            pattern.add(0);
            pattern.add(1);
            pattern.add(1);
            pattern.add(2);
            pattern.add(2);
            pattern.add(3);
            pattern.add(3);
            pattern.add(2);
            pattern.add(2);
            pattern.add(1);
            pattern.add(1);


        }
    }

    public void buildPossibleSpots() {

        // List order fixes the indices 0 to 3 that the patterns refer to; each coordinate is a
        // design value multiplied by Global.resolution's horizontal (H) or vertical (V) factor.
        possibleSpots.add(new Spot(spotRegion, Global.resolution.numberScalerH * 178,
                Global.resolution.numberScalerV * 136, Global.resolution.numberScalerV * 312,
                Global.resolution.numberScalerH * 24, Global.resolution.numberScalerH * 248, this));
        possibleSpots.add(new Spot(spotRegion, Global.resolution.numberScalerH * 365,
                Global.resolution.numberScalerV * 235, Global.resolution.numberScalerV * 410,
                Global.resolution.numberScalerH * 264, Global.resolution.numberScalerH * 422, this));
        possibleSpots.add(new Spot(spotRegion, Global.resolution.numberScalerH * 505,
                Global.resolution.numberScalerV * 251, Global.resolution.numberScalerV * 417,
                Global.resolution.numberScalerH * 459, Global.resolution.numberScalerH * 569, this));
        possibleSpots.add(new Spot(spotRegion, Global.resolution.numberScalerH * 636,
                Global.resolution.numberScalerV * 185, Global.resolution.numberScalerV * 351,
                Global.resolution.numberScalerH * 590, Global.resolution.numberScalerH * 752, this));


    }

    public void createSpot() {
        // Wraps around the pattern: with pattern 0 = [0,1,2,3,2,1] and a counter of 7, 7 % 6 = 1
        // picks spot 1; the same Spot object is reused, hence reset().
        currentSpot = possibleSpots.get(pattern.get(currentPatternNumber % pattern.size()));
        currentSpot.reset();
        addActor(currentSpot);
        // Advanced after adding so that checkSpot's index currentPatternNumber - 1 points at the
        // spot now shown.
        currentPatternNumber++;
        if (currentPatternNumber == 0) {
            currentPatternNumber = 1;
        }
    }

    public void checkSpot(float x, float y) {
        // Recomputes the index of the last shown spot rather than using currentSpot, then asks
        // that spot whether (x, y) hits it.
        if (possibleSpots.get(pattern.get((currentPatternNumber - 1) % pattern.size())).check(x, y)) {
            spotChecked = true;
            // carryon runs before the score changes, so the next spot is already up when the
            // listener and label see the new score.
            carryon();
            GeneralSetup.gameScore++;
            if (this.listener != null) {
                this.listener.onScoreChanged();
            }
            label.update();
            // Gdx input y grows downward while stage y grows upward, so it is flipped against the
            // screen height to put the label at the touch point.
            label.setPosition(Gdx.input.getX(), Global.resolution.screenInfo.height - Gdx.input.getY());

        }
    }

    public void carryon() {

        // Once the game is disabled, later calls do nothing, so a miss ends the game only once.
        if (!GeneralSetup.disableGame) {
            if (!spotChecked) {

                // Miss path: vibrate 50 ms, lock and pause the game, ask the registered game
                // screen to show the end, and show the miss label where the spot was.
                Gdx.input.vibrate(50);
                GeneralSetup.disableGame = true;
                GeneralSetup.pause = true;
                Global.gameScreen.showEnd();
                label.setPosition(currentSpot.getX(), currentSpot.getY());
                label.showMiss();

            } else {
                // The check runs before adding, so the difficulty can end up to one step above
                // MAX_DIFFICULTY.
                if (GeneralSetup.difficulty < GeneralSetup.MAX_DIFFICULTY) {
                    GeneralSetup.difficulty += GeneralSetup.difficultyStep;
                }
                createSpot();
                // Cleared after creating the next spot so the new spot starts out unhit.
                spotChecked = false;
            }
        }
    }

    /**
     * Called after each hit, once the score has been incremented; it may be null, which checkSpot
     * allows for.
     */
    public interface SpotListener {

        public void onScoreChanged();

    }
}
