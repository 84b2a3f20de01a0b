package com.alveren.coco.meetinglib.third.agora;

/**
 * Base of the engine listeners (BeforeCallEventHandler, DuringCallEventHandler and the stats
 * listeners); MyEngineEventHandler hands each engine event to the listeners of the matching kind.
 */
public interface AGEventHandler {
}
