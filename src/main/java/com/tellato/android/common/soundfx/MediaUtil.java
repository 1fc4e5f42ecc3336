/*
 * Holds two independent sets of static helpers for sound recording. A static table of
 * RecorderTransition entries lists, for each recording state, which states may follow, and
 * contains answers whether a from-to step is listed. Separately, one shared MediaRecorder is
 * managed through recorderConstruct, recorderStart, recorderStop and recorderDestruct.
 * getAmplitude reads its level and getAmplitudeEMA smooths it in the shared mEMA field. Calls must
 * come in order: construct, start, read, stop. Because stop releases and nulls the recorder,
 * construct is needed again before the next start.
 */
package com.tellato.android.common.soundfx;

import android.media.MediaRecorder;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;

public class MediaUtil {


    /**
     * Each from-state has one entry; contains uses the first matching entry, so an entry added
     * later for the same state would be ignored.
     */
    public static ArrayList<RecorderTransition> transitionsList = new ArrayList<>();

    /** The Constant LOG_TAG. */
    private final static String LOG_TAG = "SoundRecorder";

    /**
     * Every listed state except PAUSED may go to PAUSED, and PAUSED may only go to INIT. WRITING
     * is the only state that may go to PLAYING_START or RESET. STATE_WAITING_FOR_VOICE,
     * STATE_RELEASED and STATE_ERROR have no entry, so contains is false for any step out of them.
     */
    static
    {
        // list of the allowed state=>state transitions.

        HashSet<RECORDING_STATE> nextStateForState0 = new HashSet<>();
        nextStateForState0.add(RECORDING_STATE.STATE_INITIALIZED);
        nextStateForState0.add(RECORDING_STATE.STATE_PAUSED);
        transitionsList.add(new RecorderTransition(RECORDING_STATE.STATE_INIT,nextStateForState0));

        HashSet<RECORDING_STATE> nextStateForState1 = new HashSet<>();
        nextStateForState1.add(RECORDING_STATE.STATE_DATA_SOURCE_CONFIGURED);
        nextStateForState1.add(RECORDING_STATE.STATE_PAUSED);
        transitionsList.add(new RecorderTransition(RECORDING_STATE.STATE_INITIALIZED,nextStateForState1));

        HashSet<RECORDING_STATE> nextStateForState2 = new HashSet<>();
        nextStateForState2.add(RECORDING_STATE.STATE_PREPARED);
        nextStateForState2.add(RECORDING_STATE.STATE_PAUSED);
        transitionsList.add(new RecorderTransition(RECORDING_STATE.STATE_DATA_SOURCE_CONFIGURED,nextStateForState2));

        HashSet<RECORDING_STATE> nextStateForState3 = new HashSet<>();
        nextStateForState3.add(RECORDING_STATE.STATE_RECORDING);
        nextStateForState3.add(RECORDING_STATE.STATE_PAUSED);
        transitionsList.add(new RecorderTransition(RECORDING_STATE.STATE_PREPARED,nextStateForState3));

        HashSet<RECORDING_STATE> nextStateForState4 = new HashSet<>();
        nextStateForState4.add(RECORDING_STATE.STATE_WRITING);
        nextStateForState4.add(RECORDING_STATE.STATE_PAUSED);
        transitionsList.add(new RecorderTransition(RECORDING_STATE.STATE_RECORDING,nextStateForState4));

        HashSet<RECORDING_STATE> nextStateForState5 = new HashSet<>();
        nextStateForState5.add(RECORDING_STATE.STATE_PLAYING_START);
        nextStateForState5.add(RECORDING_STATE.STATE_RESET);
        nextStateForState5.add(RECORDING_STATE.STATE_PAUSED);
        transitionsList.add(new RecorderTransition(RECORDING_STATE.STATE_WRITING,nextStateForState5));

        HashSet<RECORDING_STATE> nextStateForState6 = new HashSet<>();
        nextStateForState6.add(RECORDING_STATE.STATE_PAUSED);
        nextStateForState6.add(RECORDING_STATE.STATE_PLAYING);
        transitionsList.add(new RecorderTransition(RECORDING_STATE.STATE_PLAYING_START,nextStateForState6));

        HashSet<RECORDING_STATE> nextStateForState7 = new HashSet<>();
        nextStateForState7.add(RECORDING_STATE.STATE_INIT);
        transitionsList.add(new RecorderTransition(RECORDING_STATE.STATE_PAUSED,nextStateForState7));

        HashSet<RECORDING_STATE> nextStateForState8 = new HashSet<>();
        nextStateForState8.add(RECORDING_STATE.STATE_INIT);
        nextStateForState8.add(RECORDING_STATE.STATE_PAUSED);
        transitionsList.add(new RecorderTransition(RECORDING_STATE.STATE_RESET,nextStateForState8));

        HashSet<RECORDING_STATE> nextStateForState9 = new HashSet<>();
        nextStateForState9.add(RECORDING_STATE.STATE_PAUSED);
        transitionsList.add(new RecorderTransition(RECORDING_STATE.STATE_PLAYING,nextStateForState9));
    }

    /**
     * Checks if is next State allowed.
     *
     * @param transitionFrom the transition from
     * @param transitionTo the transition to
     * @return true, if is next State is allowed.
     */
    public static boolean contains(RECORDING_STATE transitionFrom, RECORDING_STATE transitionTo){

        // Linear scan over the ten entries; a null transitionFrom matches none and gives false.
        // Example: contains(STATE_PREPARED, STATE_RECORDING) is true, while
        // contains(STATE_PREPARED, STATE_WRITING) is false.
        for(RecorderTransition transition : transitionsList){
            if(transition.getStateFrom().equals(transitionFrom)){
                return transition.getStateTo().contains(transitionTo);
            }
        }
        return false;
    }

    /** The Constant EMA_FILTER. */
    private final static double EMA_FILTER = 0.6;

    /** The m recorder. */
    private static MediaRecorder mRecorder = null;

    /** The m ema. */
    private static double mEMA = 0.0;

    /**
     * Does nothing when no recorder exists; recorderStop already sets the field to null, so the
     * next line only repeats that.
     */
    public static void recorderDestruct()
    {
        Log.i(LOG_TAG, "INIT mRecorder destruct");
        if(MediaUtil.mRecorder != null){
            Log.i(LOG_TAG, "INIT mRecorder destruct != null");

            recorderStop(false);
            MediaUtil.mRecorder = null;
        }
    }

    public static void recorderConstruct()
    {
        // Creates a recorder only when none exists, so repeated calls reuse one instance until it
        // is stopped or destructed.
        if(MediaUtil.mRecorder == null){
            Log.i(LOG_TAG, "INIT mRecorder construct");
            MediaUtil.mRecorder = new MediaRecorder();
        }
    }

    /**
     * Needs a recorder from recorderConstruct, since mRecorder is used here without a null check.
     */
    public static void recorderStart(String filePath)
    {
        // reset returns the recorder to its idle state so it can be configured again;
        // MediaRecorder requires the audio source, then the output format, then the encoder and
        // file, all before prepare.
        mRecorder.reset();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mRecorder.setOutputFile(filePath);
        // Failures in prepare or start are logged and swallowed, so the caller gets no signal that
        // recording did not begin.
        try {
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            Log.w(LOG_TAG, "Failed to prepare recorder.", e);
        }
        // Clears the smoothed level so getAmplitudeEMA starts fresh for each recording.
        mEMA = 0.0;
    }

    public static void recorderStop(boolean reset)
    {
        Log.i(LOG_TAG, "SoundMeter: stop()");
        if (mRecorder != null) {
            // stop can throw a RuntimeException, for example when no data was recorded; it is
            // caught so that release still runs.
            try {
                mRecorder.stop();

                if(reset)
                    mRecorder.reset();
            }
            catch(RuntimeException ex){
                Log.w(LOG_TAG, "Failed to stop recorder.");
            }

            // release runs on every path and the field is cleared, so the next start needs
            // recorderConstruct again.
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * Gets the amplitude.
     *
     * @return the amplitude
     */
    public static double getAmplitude() {
        // getMaxAmplitude reports the peak since the previous call, and the result is divided by
        // 2700: a peak of 5400 gives 2.0. With no recorder the result is 0.
        if (mRecorder != null)
            return (mRecorder.getMaxAmplitude()/2700.0);
        else
            return 0;
    }

    /**
     * Gets the amplitude ema.
     *
     * @return the amplitude ema
     */
    public static double getAmplitudeEMA() {
        // Weighs the new reading 0.6 and the previous value 0.4. Starting from mEMA 0 with
        // amplitude 2.0 twice, the results are 1.2, then 1.68. Each call reads a fresh peak and
        // updates the shared mEMA.
        double amp = getAmplitude();
        mEMA = EMA_FILTER * amp + (1.0 - EMA_FILTER) * mEMA;
        return mEMA;
    }



    /**
     * Only the explicit RecorderTransition entries define allowed steps; the order of these
     * constants is not used.
     */
    public static enum RECORDING_STATE {
        STATE_INIT,
        STATE_WAITING_FOR_VOICE,
        STATE_INITIALIZED,
        STATE_DATA_SOURCE_CONFIGURED,
        STATE_PREPARED,
        STATE_RECORDING,
        STATE_RELEASED,
        STATE_ERROR,
        STATE_WRITING,
        STATE_PLAYING_START,
        STATE_PLAYING,
        STATE_RESET,
        STATE_PAUSED
    }


}
