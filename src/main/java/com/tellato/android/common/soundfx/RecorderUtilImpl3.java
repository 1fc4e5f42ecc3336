/*
 * Records to fileSavePath through the static MediaUtil recorder and, on the thread that calls
 * initRecorder, polls MediaUtil.getAmplitudeEMA in a loop keyed on the volatile recordingState.
 * Speech starts when the amplitude exceeds 1, and the recording ends on silence longer than
 * silenceLimit or on passing timeout; too-short takes go through RESET back to INIT, which
 * rebuilds the recorder. Every state change goes through changeRecordingState, which also reports
 * it to the callback. The finished file plays through a SoundPool, and a Handler posts
 * playCompleted after the scaled duration to move to PAUSED.
 */
package com.tellato.android.common.soundfx;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;

public class RecorderUtilImpl3 implements RecorderUtil {
	private SoundPool sndPool = null;
	private CallbackRecorder callbackRecorder;
	int recordedSound = 0;
	final double limitVol = 1;
	String fileSavePath = "";
	volatile MediaUtil.RECORDING_STATE recordingState;
	long silenceLimit = 2000;
	long timeout = 0;
	final long absoluteDuringMinTime = 400;
	long absoluteDuringTime = 0;
	boolean paused = false;
	volatile boolean running = true;
	/**
	 * True while the MediaUtil recorder has been started and not stopped by pause(), so pause()
	 * stops it only once.
	 */
	boolean isStarted = false;
	/**
	 * Stream id returned by the last play, which pause() uses to stop playback.
	 */
	int playingStream = 0;
	private Handler playCompletedHandler;
	
	/**
	 * Calls the callback, so it can only be used after initRecorder has stored callbackRecorder.
	 */
	private void changeRecordingState(MediaUtil.RECORDING_STATE recordingState) {
	    Log.i("recorderutil", "++ UtilImpl3 changeRecordingState: " + recordingState);
		this.recordingState = recordingState;
		callbackRecorder.changeRecorderState(recordingState);
	}
	
	@Override
	public MediaUtil.RECORDING_STATE getRecordingState() {
        return recordingState;
    }


	/**
	 * Playback end leaves the loop idle in PAUSED; resume() moves on only if pause() has set the
	 * paused flag.
	 */
	private Runnable playCompleted = new Runnable() {
		public void run() {
			Log.i("recorderutil", "call playComplete");
			callbackRecorder.playComplete();
			changeRecordingState(MediaUtil.RECORDING_STATE.STATE_PAUSED);
		}
	};

	public RecorderUtilImpl3() {
	}

	@Override
	public void initRecorder(CallbackRecorder callbackRecorder, long silenceLimit, long timeout, String fileSavePath) {
		this.callbackRecorder = callbackRecorder;
		this.silenceLimit = silenceLimit;
		this.timeout = timeout;
		this.fileSavePath = fileSavePath;
		
		Log.i("recorderutil", "|||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||");
		Log.i("recorderutil", "||||||||||||||||||||| new initRecorder ||||||||||||||||||||||||");
		Log.i("recorderutil", "|||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||");
		
		// Drops any recorder left from an earlier run before a new one is constructed.
		MediaUtil.recorderDestruct();
		if (sndPool != null) sndPool.release();
		sndPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 100);
		sndPool.setOnLoadCompleteListener(new RecorderUtilImpl3.RecorderOnLoadCompleteListener());
		
		changeRecordingState(MediaUtil.RECORDING_STATE.STATE_INIT);
		Log.i("recorderutil", "recorderConstructAndStart");
		// The intermediate states are reported to the callback one after another without waiting,
		// ending in RECORDING before the loop starts.
		recorderConstructAndStart();
		
		// Blocks the calling thread until cancel() clears running.
		recording();
	}
	
	class RecorderOnLoadCompleteListener implements  SoundPool.OnLoadCompleteListener {
        @Override
        public void onLoadComplete(SoundPool pool, int sampleId, int status) {
            Log.i("recorderutil", "onLoadComplete");
            callbackRecorder.newSoundLoaded(); 
        }
    }
	
	private void recorderConstructAndStart() {
		Log.i("recorderutil", "recorderConstruct");
		MediaUtil.recorderConstruct();
		changeRecordingState(MediaUtil.RECORDING_STATE.STATE_INITIALIZED);
		changeRecordingState(MediaUtil.RECORDING_STATE.STATE_DATA_SOURCE_CONFIGURED);
		changeRecordingState(MediaUtil.RECORDING_STATE.STATE_PREPARED);
		Log.i("recorderutil", "recorderStart");
		MediaUtil.recorderStart(fileSavePath);
		isStarted = true;
		changeRecordingState(MediaUtil.RECORDING_STATE.STATE_RECORDING);
    }
	
	private void recorderRestart() {
		Log.i("recorderutil", "recorderRestart");
		MediaUtil.recorderStart(fileSavePath);
		isStarted = true;
		changeRecordingState(MediaUtil.RECORDING_STATE.STATE_RECORDING);
	}

	public void recording() {
		Log.i("recorderutil","..... recording");
		long startSilenceTime = -1;
		long startRecordingTime = System.currentTimeMillis();

		while (running) {
			if (recordingState == MediaUtil.RECORDING_STATE.STATE_INIT) {
				recorderConstructAndStart();
				
				changeRecordingState(MediaUtil.RECORDING_STATE.STATE_RECORDING);
				
			} else if (recordingState == MediaUtil.RECORDING_STATE.STATE_RECORDING) {
				// Refreshed on every quiet poll, so when WRITING begins it holds the time of the
				// last poll before speech, within about 50 ms.
				startRecordingTime = System.currentTimeMillis();
				try {
				    // The cast truncates: an average of 1.9 becomes 1 and counts as quiet, while
				    // 2.0 becomes 2 and starts writing.
				    int amplitude = (int) MediaUtil.getAmplitudeEMA();
					if (amplitude > 1) {
						Log.i("recorderutil", " > 2");
						
						startSilenceTime = -1;
						changeRecordingState(MediaUtil.RECORDING_STATE.STATE_WRITING);
					} else {
						Thread.sleep(50);
					}
				} catch (Exception e) {
					Log.e("recorderutil", "Failed to start recording", e);
				}
				
			} else if (recordingState == MediaUtil.RECORDING_STATE.STATE_RESET) {
			    // Stops the recorder, and INIT then builds and starts a fresh one for the next
			    // attempt.
			    MediaUtil.recorderStop(true);
                changeRecordingState(MediaUtil.RECORDING_STATE.STATE_INIT);
			    
			} else if (recordingState == MediaUtil.RECORDING_STATE.STATE_WRITING) {
				
				try {
					int amplitude = (int) MediaUtil.getAmplitudeEMA();
					
					// A loud reading clears the silence timer; this branch does not sleep, so the
					// next poll follows at once.
					if (amplitude > 1) {
						Log.i("recorderutil", " > 2");
						
						startSilenceTime = -1;
						long nowTime = System.currentTimeMillis();
						long diffTime = nowTime - startRecordingTime;
						if (diffTime > timeout) {
			            	Log.i("recorderutil", "Timeout exceeded, we should finish");
			        		MediaUtil.recorderStop(false);
			            	changeRecordingState(MediaUtil.RECORDING_STATE.STATE_PLAYING_START);
			            	absoluteDuringTime = (nowTime - startRecordingTime);
			            	Log.i("recorderutil", "absoluteDuringTime2:" + absoluteDuringTime);
			            	
			            }
						Log.i("recorderutil", "next loop in else: " + diffTime);
						
					} else if ( amplitude >= 0 && amplitude <= 1) {
						if (startSilenceTime < 0) {
		            		startSilenceTime = System.currentTimeMillis();
		            	}
						Log.i("recorderutil", "startSilenceTime: " + startSilenceTime);
				        
				        long nowTime = System.currentTimeMillis();
				        long diffTime = nowTime - startSilenceTime;
				        Log.i("recorderutil", "diffTime:" + diffTime);
				        if (diffTime > silenceLimit) {
				        	Log.i("recorderutil", "Timeout silence, we should finish");
				        	// Half the silence window is counted as part of the take. Example:
				        	// speech at 0 ms, silence from 1000 ms, detected at 3100 ms with
				        	// silenceLimit 2000, gives 3100 − 1000 = 2100 ms, above 400, so the
				        	// recording finishes.
				        	absoluteDuringTime = (nowTime - startRecordingTime) - silenceLimit/2;
				        	Log.i("recorderutil", "absoluteDuringTime:" + absoluteDuringTime);
				        	if (absoluteDuringTime > absoluteDuringMinTime) {
				        		MediaUtil.recorderStop(false);
				        		changeRecordingState(MediaUtil.RECORDING_STATE.STATE_PLAYING_START);
				        		continue;
				        	} else {
				        		Log.i("recorderutil", "Back to INIT");
				        		// Too short: RESET stops the recorder and goes through INIT to
				        		// start a new one.
				        		changeRecordingState(MediaUtil.RECORDING_STATE.STATE_RESET);
				        	}
				        }
				        
				        // Check the amplitude every 0.1 second        
				        Log.i("recorderutil", "next loop");
                        Thread.sleep(100);
				    
				    } 
				} catch (InterruptedException e) {
					Log.e("recorderutil", "Failed to record", e);
				}
			
			} else if (recordingState == MediaUtil.RECORDING_STATE.STATE_PLAYING_START) {
			    Log.i("recorderutil","STATE_PLAYING");
				// Stops the recorder before playback so the file is complete when loadNewSound
				// reads it.
				MediaUtil.recorderStop(false);
				changeRecordingState(MediaUtil.RECORDING_STATE.STATE_PLAYING);
			
			} else if (recordingState == MediaUtil.RECORDING_STATE.STATE_PLAYING) {
				// Nothing to do while playing
			} else if (recordingState == MediaUtil.RECORDING_STATE.STATE_PAUSED) {
				// The PLAYING and PAUSED branches do not sleep; the loop re-checks the state at
				// once until another thread changes it.
				recordedSound = 0;
			}
		}
		// The loop has ended: the microphone is let go.
		MediaUtil.recorderDestruct();
	}
	
	private void terminate() {
		// Only clears the flag; the loop itself destructs the recorder on its own thread once it
		// sees this.
		running = false;
	}
	

	@Override
	public void loadNewSound() {
		Log.i("recorderutil", "RecorderUtilImpl: loadNewSound()");
		recordedSound = sndPool.load(fileSavePath, 1);
		Log.i("recorderutil", "sndPool load new file");
	}

	@Override
	public void playRecord(float baseSpeed, float leftVol, float rightVol) {
		Log.i("recorderutil", "RecorderUtilImpl: playRecord()");
		if (playCompletedHandler != null) playCompletedHandler.removeCallbacks(playCompleted);
		playCompletedHandler = new Handler();
		float factor = 1/baseSpeed;
		Log.i("recorderutil", "playRecord factor:" + factor);
		long playTime = (long)(absoluteDuringTime * factor);
		Log.i("recorderutil", "playRecord absoluteDuringTime:" + playTime);
		playCompletedHandler.postDelayed(playCompleted, playTime);
		// The stream id is kept so pause() can stop this playback.
		playingStream = sndPool.play(recordedSound, leftVol, rightVol, 1, 0, baseSpeed);
	}

	@Override
	public void stopRecording() {
		Log.i("recorderutil", "stopRecording");
		// Unlike the state-gated paths, this reports playComplete on every call.
		callbackRecorder.playComplete();
	}

	@Override
	public void playCancel() {
		
	}

	@Override
	public void cancel() {
		terminate();
	}

	@Override
	public void pause() {
		Log.i("recorderutil", "------ RecorderUtil: pause(), paused: " + paused);
		
		if (isStarted) {
            Log.i("recorderutil", "isStarted");
            isStarted = false;
            // resume goes back to INIT, which builds and starts a new recorder.
            MediaUtil.recorderStop(false);
        }
        
        // Stops playback and cancels the pending completion, so playCompleted cannot fire after
        // the pause.
        if (sndPool != null) {
            Log.i("recorderutil", "sndPool stop()");
            sndPool.stop(playingStream);
        }
        
        if (playCompletedHandler != null) {
            playCompletedHandler.removeCallbacks(playCompleted);
        }
		
		changeRecordingState(MediaUtil.RECORDING_STATE.STATE_PAUSED);
		// resume() checks this flag, so only an explicit pause() lets it restart at INIT.
		paused = true;
	}

	@Override
	public void resume() {
		Log.i("recorderutil", "------ RecorderUtil: resume()" + paused);
		if (paused == true) {
		    Log.i("recorderutil", "RecorderUtil: resume - gotoinit()");
		    // INIT makes the loop construct and start a new recorder.
		    changeRecordingState(MediaUtil.RECORDING_STATE.STATE_INIT);
		    paused =false;
        }
		
	}

    
}
