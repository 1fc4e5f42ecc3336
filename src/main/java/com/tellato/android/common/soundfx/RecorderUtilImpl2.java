/*
 * Captures 8000 Hz mono 16-bit PCM from the microphone on the thread that calls initRecorder, in a
 * loop driven by the volatile recordingState, which pause(), resume(), cancel() and the playback
 * timer change from other threads. While waiting for voice, each buffer's mean absolute amplitude
 * is compared with a baseline and with limitVol. Once voice starts, loud buffers are appended to a
 * byte array until silence outlasts silenceLimit or the recording outlasts timeout. The bytes are
 * then written as a WAV file at fileSavePath, the callback is told, and the state becomes PLAYING.
 * loadNewSound and playRecord play that file through a SoundPool, and a Handler posts
 * playCompleted after the scaled duration to return to waiting.
 */
package com.tellato.android.common.soundfx;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecorderUtilImpl2 implements RecorderUtil {
	/**
	 * These format constants must agree with the header built in getBuffer: 16 bits × 8000 Hz × 1
	 * channel / 8 gives a byte rate of 16000 bytes per second.
	 */
	private static final int RECORDER_BPP = 16;
	private static final int RECORDER_SAMPLERATE = 8000;
	private static final int RECORDER_CHANNELS = AudioFormat.CHANNEL_IN_MONO;
	private static final int RECORDER_AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;

	private AudioRecord audioRecorder = null;
	private int bufferSizeInBytes;

	private SoundPool sndPool = null;
	private CallbackRecorder callbackRecorder;
	int recordedSound = 0;
	/**
	 * Threshold for the sum of the three rolling per-buffer mean amplitudes held in vols, not for
	 * a single sample.
	 */
	final int limitVol = 700;
	/**
	 * Baseline taken from the first reading after each reset; -1 marks it unset, and the
	 * RECORDING, PLAYING and PAUSED branches put it back to -1.
	 */
	float firstVol = -1.0f;
	String fileSavePath = "";
	volatile MediaUtil.RECORDING_STATE recordingState; 
	long silenceLimit = 200;
	long timeout = 0;
	final long absoluteDuringMinTime = 300;
	/**
	 * Recorded length in milliseconds; playRecord scales it by the playback speed to time
	 * playCompleted.
	 */
	long absoluteDuringTime = 0;
	/**
	 * Set by the SoundPool load listener and cleared by recordComplete; stopRecording reports
	 * playComplete only while it is false.
	 */
	boolean loadCompleted = false;
	boolean paused = false;
	volatile boolean running = true;
	private Handler playCompletedHandler;
	
	public void setRecordingState(MediaUtil.RECORDING_STATE recordingState) {
		this.recordingState = recordingState;
	}
	@Override
	public MediaUtil.RECORDING_STATE getRecordingState() {
		return recordingState;
	}


	/**
	 * Runs on the thread whose Looper backs the Handler made in playRecord; the volatile state it
	 * sets is picked up by the recording loop on its own thread.
	 */
	private Runnable playCompleted = new Runnable() {
		public void run() {
			Log.i("recorderutil", "call playComplete");
			callbackRecorder.playComplete();
			setRecordingState(MediaUtil.RECORDING_STATE.STATE_WAITING_FOR_VOICE);
		}
	};

	public RecorderUtilImpl2() {
	}

	@Override
	public void initRecorder(CallbackRecorder callbackRecorder, long silenceLimit, long timeout, String fileSavePath) {
		this.callbackRecorder = callbackRecorder;
		this.silenceLimit = silenceLimit;
		this.timeout = timeout;
		this.fileSavePath = fileSavePath;
		running = true;
		// Twice the platform minimum, so each read returns a larger block and the loop checks
		// volume less often.
		bufferSizeInBytes = AudioRecord.getMinBufferSize(RECORDER_SAMPLERATE,
				RECORDER_CHANNELS, RECORDER_AUDIO_ENCODING) * 2;
		if (sndPool != null) sndPool.release();
		sndPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 100);
		
		sndPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool pool, int sampleId, int status) {
				Log.i("recorderutil", "onLoadComplete");
				loadCompleted = true;
				callbackRecorder.newSoundLoaded();
			}
		});
		
		
		// An existing recorder is reused unless it is missing or failed to initialise, so repeated
		// initRecorder calls do not open a second AudioRecord.
		if (audioRecorder == null || 
				audioRecorder.getState() == AudioRecord.STATE_UNINITIALIZED) {
			this.audioRecorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
					RECORDER_SAMPLERATE, RECORDER_CHANNELS,
					RECORDER_AUDIO_ENCODING, bufferSizeInBytes);
		}
		
		setRecordingState(MediaUtil.RECORDING_STATE.STATE_INIT);
		// Blocks the calling thread: the loop below runs until cancel() clears running, then
		// releases the recorder.
		recording();
	}


	public void recording() {
		Log.i("recorderutil","..... recording");
		int offset = 0;
		boolean alreadyStart = false;
		long startRecordingTime = System.currentTimeMillis();
		long startSilenceTime = -1;
		
		float[] vols = new float[3];
		int volIndex = 0;
		byte[] buffer = new byte[bufferSizeInBytes];
		
		// Holds the raw PCM data of the current recording
		byte[] dataAll = new byte[5292000];
		
		while (running) {
			
			
			// Starts capture but parks in PAUSED, so no voice detection happens until resume()
			// moves the state to WAITING_FOR_VOICE.
			if (recordingState == MediaUtil.RECORDING_STATE.STATE_INIT) {
				paused = false;
				audioRecorder.startRecording();
				setRecordingState(MediaUtil.RECORDING_STATE.STATE_PAUSED);
			}
			
			else if (recordingState == MediaUtil.RECORDING_STATE.STATE_WAITING_FOR_VOICE) {
				// Every waiting pass discards the previous attempt's window, write position and
				// audio, so a rejected recording leaves nothing behind.
				vols = new float[3];
				volIndex = 0;
				offset = 0;
				dataAll = new byte[5292000];
				paused = false;
				float sum = 0;
            	// readBytes / 2 is the sample count; the loop walks the whole buffer in two-byte
            	// steps.
            	int readBytes = audioRecorder.read(buffer, 0, buffer.length);
            	for (int i = 0; i < buffer.length; i+=2) {
            		// Little-endian 16-bit sample, low byte first as the PCM_16BIT read delivers
            		// it; the low byte is masked so it does not sign-extend.
            		short shortSample = (short)( (buffer[i] & 0xff) | (buffer[i + 1] << 8) );
            		// Each term is |sample| divided by the sample count, so the result is the mean
            		// of absolute values.
            		sum += (float)Math.abs(shortSample) / (readBytes / 2);
            	}
            	
            	// Slots 1 and 2 were just zeroed, so sumVol here equals this one buffer's mean
            	// amplitude.
            	vols[0] = sum;
            	float sumVol = 0;
            	for (int j = 0; j < 3; j++) {
            		sumVol += vols[j];
            	}
            	
                // Example: with a baseline of 400, a later reading of 650 passes 1.5 × 400 = 600
                // but not 700 and keeps waiting, while 800 passes both and starts recording.
                if (firstVol < 0) {
                	firstVol = sumVol;
                }
                
                // Voice starts once the volume clearly exceeds both the initial level and the limit
            	if (sumVol > (1.5 * firstVol) && sumVol > limitVol) {
            		// The triggering buffer is not copied into dataAll; offset stays 0, and the
            		// recording clock restarts from this moment.
            		setRecordingState(MediaUtil.RECORDING_STATE.STATE_RECORDING);
            		callbackRecorder.recordStarted();
            		startSilenceTime = -1;
            		startRecordingTime = System.currentTimeMillis();
            		alreadyStart = true;
            	} else {
            		volIndex = 1;
            	}
			}
			
			else if (recordingState == MediaUtil.RECORDING_STATE.STATE_RECORDING) {
				// Reset firstVol to initial stage for next Recording
				firstVol = -1.0f;
				paused = false;
				
					int readBytes = audioRecorder.read(buffer, 0, buffer.length);
					float sum = 0.0f;
	            	for (int i = 0; i < buffer.length; i+=2) {
	            		short shortSample = (short)( (buffer[i] & 0xff) | (buffer[i + 1] << 8) );

	            		sum += (float)Math.abs(shortSample) / (readBytes / 2);
	            	}
	            	// Rolling window of the last three readings; for example 300, 250 and 200 sum
	            	// to 750, still above 700, so a short dip inside speech counts as voice.
	            	vols[volIndex % 3] = sum;
	            	
	            	float sumVol = 0.0f;
	            	for (int j = 0; j < 3; j++) {
	            		sumVol += vols[j];
	            	}
	            	
	            	// Before loud input has been seen, quiet buffers are dropped without starting
	            	// the silence timer.
	            	if (sumVol >= 0.0 && sumVol <= limitVol && alreadyStart == false) {
	            		volIndex ++;
		            	
	            	} else {
	            		if (sumVol > limitVol && alreadyStart == false) {
	            			alreadyStart = true;
	            		}
	            		Log.i("recorderutil", "vol = " + sumVol);
		            	
		            	// Quiet buffers after speech has begun are not stored; they only time the
		            	// silence from the first quiet buffer.
		            	if (sumVol >= 0.0 && sumVol <= limitVol && alreadyStart == true) {
		            		if (startSilenceTime < 0) {
		            			startSilenceTime = System.currentTimeMillis();
		            		}
				            
				            long nowTime = System.currentTimeMillis();
				            long diffTime = nowTime - startSilenceTime;
				            Log.i("recorderutil", "diffTime:" + diffTime + ", startRecordingTime:" + startRecordingTime + " nowTime:" + nowTime);
				            if (startSilenceTime > 0 && diffTime > silenceLimit) {
				            	Log.i("recorderutil", "Timeout silence, we should finish");
				            	// Example: speech started at 0 ms and silence is detected at 2500
				            	// ms with silenceLimit 200, giving 2300 ms, above the 300 ms
				            	// minimum, so the file is saved.
				            	absoluteDuringTime = (nowTime - startRecordingTime) - silenceLimit;
				            	Log.i("recorderutil", "absoluteDuringTime:" + absoluteDuringTime);
				            	if (absoluteDuringTime > absoluteDuringMinTime) {
					            	saveToFile(offset, dataAll);
					            	recordComplete();
					            	// The state is now PLAYING, so skipping the rest of this pass
					            	// leaves the RECORDING branch on the next loop.
					            	continue;
				            		
				            	} else {
				            		Log.i("recorderutil", "Back to WAITING_FOR_VOICE");
				            		// WAITING_FOR_VOICE reallocates dataAll and resets offset,
				            		// discarding what was captured.
				            		setRecordingState(MediaUtil.RECORDING_STATE.STATE_WAITING_FOR_VOICE);
				            		callbackRecorder.tooShort();
				            	}
				            }
				            volIndex ++;
		            	} else {
		            		// Initial startSilenceTime
		            		startSilenceTime = -1;
				            long nowTime = System.currentTimeMillis();
				            if ( (nowTime - startRecordingTime) > timeout ) {
				            	Log.i("recorderutil", "Timeout exceeded, we should finish");
				            	saveToFile(offset, dataAll);
				            	absoluteDuringTime = (nowTime - startRecordingTime);
				            	recordComplete();
				            	Log.i("recorderutil", "absoluteDuringTime2:" + absoluteDuringTime);
				            }
		            	
		            		// Only loud buffers reach dataAll, so quiet gaps inside speech are
		            		// absent from the saved file.
		            		System.arraycopy(buffer, 0, dataAll, offset, readBytes);
				    		offset += readBytes;
				    		volIndex ++;
		            	}
			}
			}
			
			else if (recordingState == MediaUtil.RECORDING_STATE.STATE_PLAYING) {
				// Set firstVol -1
				if(paused == false) {
					// The paused flag makes the baseline reset happen once per entry into this
					// state rather than on every 200 ms poll.
					paused = true;
					firstVol = -1.0f;
				}
				
				// Cleared so the next recording has to detect voice again before the silence timer
				// can run.
				alreadyStart = false;
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					Log.e("recorderutil", "Interrupt", e);
				}
			}
			
			else if (recordingState == MediaUtil.RECORDING_STATE.STATE_PAUSED) {
				
				// The AudioRecord stays started in this state but is not read; the loop only polls
				// every 200 ms.
				if(paused == false) {
					Log.i("recorderutil", "                MediaUtil.RECORDING_STATE.STATE_PAUSED");
					paused = true;
					firstVol = -1.0f;
				}
				
				recordedSound = 0;
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					Log.e("recorderutil", "Interrupt", e);
				}
			}
		}
		// Runs on the loop thread once cancel() has cleared running, so the release cannot overlap
		// a read.
		terminate();
	}
	
	/**
	 * The recorder is released only if it initialised. The loop calls this once it has ended, so
	 * no read can follow the release.
	 */
	private void terminate() {
		if (null != audioRecorder &&
				audioRecorder.getState() == AudioRecord.STATE_INITIALIZED) {
			audioRecorder.stop();
			audioRecorder.release();
			audioRecorder = null;
		}
		// initRecorder sets running back to true, so the object can be started again after this.
		running = false;
	}
	
	/**
	 * Failures are only logged; recordComplete still runs afterwards, even if no file was written.
	 */
	private void saveToFile(int offset, byte[] dataAll) {
		Log.i("recorderutil", "Save audio to file.");
		byte[] buffer = getBuffer(offset, dataAll);
		FileOutputStream fos;
		try {
			Log.i("recorderutil", "Write to file " + fileSavePath);
			Log.i("recorderutil", "Write to file " + buffer.length);
			fos = new FileOutputStream(fileSavePath);
			// The try-with-resources on the existing stream closes it whether or not the write
			// throws.
			try (fos) {
			    fos.write(buffer);
			} catch (IOException e) {
				Log.e("recorderutil", "IOException", e);
			}
			
		} catch (FileNotFoundException e) {
			Log.e("recorderutil", "FileNotFoundException", e);
		}
		
	}
	/**
	 * Builds a 44-byte WAV header followed by the first offset bytes of data. Example: for 32000
	 * bytes of audio (two seconds), the RIFF size field is 32036 (file length minus 8), the data
	 * size is 32000, and block align is 2.
	 */
	private byte[] getBuffer(int offset, byte[] data) {
		long totalAudioLen = offset;
		long totalDataLen = totalAudioLen + 36;
		long longSampleRate = RECORDER_SAMPLERATE;
		int channels = 1;
		long byteRate = RECORDER_BPP * RECORDER_SAMPLERATE * channels/8;
		
		byte[] tmpBuffer = new byte[offset+44];

		tmpBuffer[0] = 'R'; // RIFF
        tmpBuffer[1] = 'I';
        tmpBuffer[2] = 'F';
        tmpBuffer[3] = 'F';

        // Multi-byte header fields are written little-endian, lowest byte first, as WAV requires.
        tmpBuffer[4] = (byte) (totalDataLen & 0xff);    // total data size
        tmpBuffer[5] = (byte) ((totalDataLen >> 8) & 0xff);
        tmpBuffer[6] = (byte) ((totalDataLen >> 16) & 0xff);
        tmpBuffer[7] = (byte) ((totalDataLen >> 24) & 0xff);

        tmpBuffer[8] = 'W'; // WAVE
        tmpBuffer[9] = 'A';
        tmpBuffer[10] = 'V';
        tmpBuffer[11] = 'E';

        tmpBuffer[12] = 'f'; // 'fmt '
        tmpBuffer[13] = 'm';
        tmpBuffer[14] = 't';
        tmpBuffer[15] = ' ';

        tmpBuffer[16] = 16; // 4 bytes: size of 'fmt '
        tmpBuffer[17] = 0;
        tmpBuffer[18] = 0;
        tmpBuffer[19] = 0;

        tmpBuffer[20] = 1; // format = 1
        tmpBuffer[21] = 0;
        tmpBuffer[22] = (byte) channels; // channels
        tmpBuffer[23] = 0;

        tmpBuffer[24] = (byte) (longSampleRate & 0xff);
        tmpBuffer[25] = (byte) ((longSampleRate >> 8) & 0xff);
        tmpBuffer[26] = (byte) ((longSampleRate >> 16) & 0xff);
        tmpBuffer[27] = (byte) ((longSampleRate >> 24) & 0xff);

        tmpBuffer[28] = (byte) (byteRate & 0xff);
        tmpBuffer[29] = (byte) ((byteRate >> 8) & 0xff);
        tmpBuffer[30] = (byte) ((byteRate >> 16) & 0xff);
        tmpBuffer[31] = (byte) ((byteRate >> 24) & 0xff);

        tmpBuffer[32] = (byte) (RECORDER_BPP * channels / 8); // block align
        tmpBuffer[33] = 0;

        tmpBuffer[34] = (byte) (RECORDER_BPP * channels); // bits per sample
        tmpBuffer[35] = 0;

        tmpBuffer[36] = 'd';
        tmpBuffer[37] = 'a';
        tmpBuffer[38] = 't';
        tmpBuffer[39] = 'a';
        tmpBuffer[40] = (byte) (totalAudioLen & 0xff);
        tmpBuffer[41] = (byte) ((totalAudioLen >> 8) & 0xff);
        tmpBuffer[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        tmpBuffer[43] = (byte) ((totalAudioLen >> 24) & 0xff);
        
        for (int i = 0; i < offset; i++) {
        	tmpBuffer[i+44] = data[i];
        }
        
        return tmpBuffer;

	}
	
	/**
	 * The callback runs before the state switches to PLAYING, and loadCompleted is cleared so a
	 * load finishing after this can be detected.
	 */
	private void recordComplete() {
		callbackRecorder.recordComplete();
		
		loadCompleted = false;
		setRecordingState(MediaUtil.RECORDING_STATE.STATE_PLAYING);
	}

	@Override
	public void loadNewSound() {
		Log.i("recorderutil", "RecorderUtilImpl: loadNewSound()");
		// Loading is asynchronous; the returned id is stored now, and the listener set in
		// initRecorder reports when the sound is ready.
		recordedSound = sndPool.load(fileSavePath, 1);
		Log.i("recorderutil", "sndPool load new file");
	}

	@Override
	public void playRecord(float baseSpeed, float leftVol, float rightVol) {
		Log.i("recorderutil", "RecorderUtilImpl: playRecord()");
		// Removes any pending completion from an earlier play, so only the latest playback fires
		// playComplete.
		if (playCompletedHandler != null) playCompletedHandler.removeCallbacks(playCompleted);
		// The no-argument Handler binds to the calling thread's Looper, so this must be called
		// from a thread that has one.
		playCompletedHandler = new Handler();
		float factor = 1/baseSpeed;
		Log.i("recorderutil", "playRecord factor:" + factor);
		// Playback at baseSpeed lasts recorded length divided by speed; at speed 2.0 a 1000 ms
		// recording finishes in 500 ms. The recorded length itself is kept for later plays.
		long playTime = (long)(absoluteDuringTime * factor);
		Log.i("recorderutil", "playRecord absoluteDuringTime:" + playTime);
		playCompletedHandler.postDelayed(playCompleted, playTime);
		
		// Priority 1, no repeats (loop 0), and baseSpeed as the playback rate, which SoundPool
		// accepts in the range 0.5 to 2.0.
		sndPool.play(recordedSound, leftVol, rightVol, 1, 0, baseSpeed);
	}

	@Override
	public void stopRecording() {
		Log.i("recorderutil", "stopRecording, loadCompleted = " + loadCompleted);
		if (loadCompleted == false) {
			Log.i("recorderutil", "RecorderUtilImpl: stopRecording() call playComplete" );
			callbackRecorder.playComplete();
		}
	}

	@Override
	public void playCancel() {
		
	}


	@Override
	public void cancel() {
		// Only clears the flag; the loop notices after its current read or 200 ms sleep and then
		// releases the recorder.
		running = false;
		
	}

	@Override
	public void pause() {
		Log.i("recorderutil", "RecorderUtil: pause()");
		setRecordingState(MediaUtil.RECORDING_STATE.STATE_PAUSED);
		// Cleared so the PAUSED branch resets the baseline once on its next pass.
		paused = false;
	}

	@Override
	public void resume() {
		Log.i("recorderutil", "RecorderUtil: resume()");
		// Only a paused recorder is moved to waiting; calls in any other state leave the state
		// unchanged.
		if (recordingState == MediaUtil.RECORDING_STATE.STATE_PAUSED) {
			setRecordingState(MediaUtil.RECORDING_STATE.STATE_WAITING_FOR_VOICE);
		}
		paused = false;
	}
}
