package com.eltemex.fruitjuggle.spine;

/**
 * An event an animation fires; the data read here has no event timelines, so none is made.
 */
public class Event
{
}
