/*
 * Records microphone audio as 8 kHz mono 16-bit PCM, keeps a spoken phrase as a WAV file and plays
 * it back through a SoundPool. initRecorder sets up the callback, pool and AudioRecord, then runs
 * recording() on the calling thread as a loop driven by recordingState. The loop starts capture,
 * waits for a loud block, collects blocks until silence or timeout, saves the file and switches to
 * PLAYING. pause, resume, cancel and the Handler runnable posted by playRecord change
 * recordingState or running from outside the loop. sndPool exists only after initRecorder, so
 * loadNewSound and playRecord depend on it having run.
 */
package com.tellato.android.common.soundfx;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.media.SoundPool.OnLoadCompleteListener;
import android.os.Handler;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps one AudioRecord across initRecorder calls while it stays initialized; the SoundPool is
 * replaced on every call.
 */
public class RecorderUtilImpl implements RecorderUtil{
	private static final String TAG = "recorderutil";
	/**
	 * Bits per sample; used only in the WAV header's byte rate, block align and bits fields.
	 */
	private static final int RECORDER_BPP = 16;

	/**
	 * getBuffer writes this rate and a fixed single channel into the header, so changing the
	 * capture format means changing the header too.
	 */
	private static final int RECORDER_SAMPLERATE = 8000;
	private static final int RECORDER_CHANNELS = AudioFormat.CHANNEL_IN_MONO;
	private static final int RECORDER_AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;

	/**
	 * Set in initRecorder to twice the platform minimum; every read asks for this many bytes and
	 * the level loops walk all of them two at a time.
	 */
	private int bufferSizeInBytes ;
	private AudioRecord audioRecorder = null;
	private SoundPool sndPool = null;
	private CallbackRecorder callbackRecorder;
	private Handler playCompletedHandler;
	private Runnable playCompleted;
	/**
	 * SoundPool sample id returned by loadNewSound and passed to play.
	 */
	int recordedSound = 0;
	/**
	 * Threshold compared with the summed block levels in avgVol.
	 */
	final int limitVol = 100;
	String fileSavePath = "";
	/**
	 * Milliseconds of quiet after voice that end a recording.
	 */
	long silenceLimit = 1000L; //1 second
	/**
	 * Milliseconds from the start of recording after which a loud block ends the recording.
	 */
	long timeout = 0L;
	final long absoluteDuringMinTime = 200; //0.2s
    /**
     * Length in ms of the last saved recording; playRecord uses it to time the completion
     * callback.
     */
    long absoluteDuringTime = 0;								
	/**
	 * Set by the pool's load listener and cleared by recordComplete; stopRecording reads it.
	 */
	boolean loadCompleted = false;
	boolean paused = false;

	/**
	 * Written by pause, resume and the playback runnable while the loop, which blocks its own
	 * thread, reads it on every pass.
	 */
	volatile MediaUtil.RECORDING_STATE recordingState;
	public void setRecordingState(MediaUtil.RECORDING_STATE recordingState) {
		this.recordingState = recordingState;
	}
	@Override
	public MediaUtil.RECORDING_STATE getRecordingState() {
		return recordingState;
	}

	volatile boolean running = true;
	
	public RecorderUtilImpl() {
		// Posted by playRecord to run once playback should be over; it puts the loop back to
		// listening for voice.
		playCompleted = new Runnable() {

			@Override
			public void run() {
				Log.i(TAG, "call playComplete");
				callbackRecorder.playComplete();
				setRecordingState(MediaUtil.RECORDING_STATE.STATE_WAITING_FOR_VOICE);
			}
		};
	}

	@Override
	public void initRecorder(final RecorderUtil.CallbackRecorder callbackRecorder, long silenceLimit, long timeout, String filePath) {
		Log.i(TAG, "Starting recorder");
		this.callbackRecorder = callbackRecorder;
		this.silenceLimit = silenceLimit;
		this.timeout = timeout;
		this.fileSavePath = filePath;
		running = true;
		bufferSizeInBytes = 2 * AudioRecord.getMinBufferSize(RECORDER_SAMPLERATE,RECORDER_CHANNELS,RECORDER_AUDIO_ENCODING);
        // Releasing the old pool before creating a new one keeps repeated initRecorder calls from
        // leaving pools allocated.
        if (sndPool != null) sndPool.release();
        sndPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 100);
        // Fires after the asynchronous load started by loadNewSound finishes.
        sndPool.setOnLoadCompleteListener(new OnLoadCompleteListener(){
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				Log.i(TAG, "onLoadComplete");
				loadCompleted = true;
				callbackRecorder.newSoundLoaded();
			}});

		// terminate releases the recorder and nulls it, so after a cancel the next init builds a
		// new one.
		if (audioRecorder == null || audioRecorder.getState() == AudioRecord.STATE_UNINITIALIZED) {
			audioRecorder = new AudioRecord(
					MediaRecorder.AudioSource.MIC, RECORDER_SAMPLERATE, RECORDER_CHANNELS,RECORDER_AUDIO_ENCODING, bufferSizeInBytes);
		}
			

		// The loop's first pass acts on INIT to start capture.
		setRecordingState(MediaUtil.RECORDING_STATE.STATE_INIT);
			// Blocks the calling thread in the capture loop until cancel clears running.
			recording();


	}

	// Recording
	public void recording() {
		byte[] readBuffer = new byte[bufferSizeInBytes];
		int audioStatus;
		int sample = 0;
		boolean voice = false;
		// Levels of the most recent blocks. In WAITING_FOR_VOICE the array is recreated each pass,
		// so only slot 0 is set and one block decides; in RECORDING slots fill in turn.
		float avgVol[]= new float[3];
		long startRecordingTime = System.currentTimeMillis();


		// Time the current run of quiet blocks began, or -1 when there is none.
		long diffTime = -1 ;

		//frame energy
		float energy = 0;

		int length = 0 ;
		// Collects recorded bytes; length is the next free offset.
		byte[] buffer = new byte[5292000];

		//continue recording
		while (running) {
			if (recordingState == MediaUtil.RECORDING_STATE.STATE_INIT){
				paused = false;
				audioRecorder.startRecording();
				setRecordingState(MediaUtil.RECORDING_STATE.STATE_WAITING_FOR_VOICE);

			}  else if (recordingState == MediaUtil.RECORDING_STATE.STATE_WAITING_FOR_VOICE) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Log.e(TAG, "Interrupt", e);
                }
                // Resetting here discards audio kept from an earlier recording, a too-short one or
                // one cut off by pause.
                avgVol = new float[3];
				sample = 0;
				length = 0 ;
				buffer = new byte[5292000];
				paused = false;

				// audioStatus holds the number of bytes read.
				audioStatus = audioRecorder.read(readBuffer, 0, bufferSizeInBytes);
				for(int i = 0; i < bufferSizeInBytes; i+=2){
					// Little-endian 16-bit sample from two bytes; the low byte is masked before the
					// OR so it does not sign-extend. Each magnitude is divided by the sample count
					// read, so energy is a mean level.
					energy += (float) Math.abs((short) ((readBuffer[i] & 0xff)|readBuffer[i+1]<< 8))/(audioStatus/2);
				}
				avgVol[0] = energy;
				energy = 0 ;
				float totalVol = 0.0f ;
				for(int i=0; i<3; i++){
					totalVol += avgVol[i];
				}

                // A block with a mean level of 150 exceeds 100 and starts recording; that block is
                // not copied into buffer, only blocks read in RECORDING are.
                if (totalVol > limitVol) {
                    Log.i(TAG, "Start recording...");
                    voice = true;
					setRecordingState(MediaUtil.RECORDING_STATE.STATE_RECORDING);
					//start record
					callbackRecorder.recordStarted();
					startRecordingTime = System.currentTimeMillis();

					diffTime = -1 ;
				}



			}else if (recordingState == MediaUtil.RECORDING_STATE.STATE_RECORDING) {
				paused = false;
				audioStatus = audioRecorder.read(readBuffer, 0, bufferSizeInBytes);
				for(int i = 0; i < bufferSizeInBytes; i+=2){
					energy += (float) Math.abs((short) ((readBuffer[i] & 0xff)|readBuffer[i+1]<< 8))/(audioStatus/2);
				}
				// sample%3 rotates the slot: samples 0, 1, 2, 3 write slots 0, 1, 2, 0.
				avgVol[sample%3] = energy;
				energy = 0 ;
				float totalVol = 0.0f ;

				for(int i=0; i<3; i++){
					totalVol += avgVol[i];
				}

				if (totalVol >= 0 && totalVol <= limitVol && voice == false) {
					// quiet and no voice heard yet
					sample++ ;
				} else {
					if(totalVol > limitVol && voice == false)
						voice = true ;
					if(totalVol >= 0 && totalVol <= limitVol && voice == true){
						// silence after voice
						if(diffTime < 0 )
							diffTime = System.currentTimeMillis() ;

						long nowTime = System.currentTimeMillis();
						long currentDiffTime = nowTime - diffTime;
						Log.i(TAG, "diffTime:"+ currentDiffTime + 
								", startRecordingTime:" + startRecordingTime + 
								" nowTime:" + nowTime);
						// With silenceLimit 1000, quiet starting at 5000 ms and now 6100 ms gives
						// 1100 > 1000, so the recording ends.
						if(diffTime > 0 && currentDiffTime > silenceLimit) {
							Log.i(TAG, "Timeout silence, we should finish");
							// Trailing silence is subtracted: start 0, now 3100, limit 1000 gives
							// 2100 ms.
							absoluteDuringTime = nowTime - startRecordingTime - silenceLimit;
							Log.i(TAG, "absoluteDuringTime:" + absoluteDuringTime);
							if (absoluteDuringTime > absoluteDuringMinTime) {
								saveToFile(length, buffer);
								recordComplete();
							}
							else{
								Log.i(TAG, "Back to WAITING_FOR_VOICE");
								// No save happens; the next waiting pass clears buffer.
								setRecordingState(MediaUtil.RECORDING_STATE.STATE_WAITING_FOR_VOICE);
								callbackRecorder.tooShort();
							}
						}
						// Quiet blocks after voice are never appended, so pauses inside speech are
						// left out of the saved audio.
						sample++ ;

					} else {
						// A loud block ends any quiet run, so silence has to be continuous to
						// count.
						diffTime = -1 ;
						long endRecordingTime = System.currentTimeMillis();

						// With timeout 10000, the first loud block read more than 10 s after
						// recording began ends it.
						if (endRecordingTime - startRecordingTime > timeout) {
							Log.i(TAG, "Timeout exceeded, we should finish");
							saveToFile(length, buffer);
							recordComplete();
							// Unlike the silence case, the whole span counts here, with no silence
							// subtracted.
							absoluteDuringTime = endRecordingTime - startRecordingTime;
							Log.i(TAG, "absoluteDuringTime2:" + absoluteDuringTime);
						}
						System.arraycopy(readBuffer, 0, buffer, length, audioStatus);
						length += audioStatus;
						sample++;
					}
				}

			
			}else if (recordingState == MediaUtil.RECORDING_STATE.STATE_PLAYING){
				// Idles in 200 ms steps until the playback runnable or pause or resume changes the
				// state; clearing voice happens here.
				if (paused!=true) {
					paused = true;
				}
					voice = false ;
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						Log.e(TAG, "Interrupt", e);
					}

            } else if (recordingState == MediaUtil.RECORDING_STATE.STATE_PAUSED){
                if (paused!=true) {
                    paused = true;
                }
                // Pausing drops the loaded sample id.
                recordedSound = 0 ;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    Log.e(TAG, "Interrupt", e);
                }
            }
		}
		// Runs only after cancel clears running, so capture is stopped on the loop's own thread.
		terminate();
	}

	private void terminate() {
		if (audioRecorder != null && audioRecorder.getState() == AudioRecord.STATE_INITIALIZED) {
			audioRecorder.stop();
			audioRecorder.release();
			audioRecorder = null;
		}
		// Runs on the loop's own thread once the loop has ended, so no read can follow the release.
		running = false;
	}


	/**
	 * Write failures are logged and not thrown, so the caller still goes on to recordComplete.
	 */
	private void saveToFile(int length, byte[] buffer) {
		Log.i(TAG, "Save audio to file.");
		byte[] wavBuffer = getBuffer(length, buffer);
		FileOutputStream fos;
		try {
			Log.i(TAG, "Write to file "+fileSavePath);
			Log.i(TAG, "Write to file "+wavBuffer.length);
			fos = new FileOutputStream(fileSavePath);
			// Try-with-resources on the existing stream closes it after the write, even if writing
			// fails.
			try (fos) {
				fos.write(wavBuffer);
	        } catch (IOException e) {
	        	Log.e(TAG, "IOException", e);
	        }
		} catch (FileNotFoundException e2) {
			Log.e(TAG, "FileNotFoundException", e2);
		}
	}

	/**
	 * Builds a 44-byte PCM WAV header and then appends length bytes of audio. For example, length
	 * 16000 gives 16044 bytes, a RIFF size of 16036 and a data size of 16000.
	 */
	private byte[] getBuffer(int length, byte[] buffer) {
		byte[] buf = new byte[length+44];
		long longSampleRate = RECORDER_SAMPLERATE ;
		int channels = 1;
		// 16 * 8000 * 1 / 8 = 16000 bytes per second.
		long byteRate = RECORDER_BPP * RECORDER_SAMPLERATE * channels/8;
		long totalAudioLen = length;
		// The RIFF size counts everything after its own 8 bytes: the 36 remaining header bytes
		// plus the data.
		long totalDataLen = totalAudioLen + 36;
		buf[0] = 'R'; 				// RIFF
		  buf[1] = 'I';
		  buf[2] = 'F';
		  buf[3] = 'F';
		  // Multi-byte fields are written little-endian, low byte first.
		  buf[4] = (byte) (totalDataLen & 0xff);//data size
		  buf[5] = (byte) ((totalDataLen >> 8) & 0xff);
		  buf[6] = (byte) ((totalDataLen >> 16) & 0xff);
		  buf[7] = (byte) ((totalDataLen >> 24) & 0xff);
		  buf[8] = 'W'; //WAVE
		  buf[9] = 'A';
		  buf[10] = 'V';
		  buf[11] = 'E';
		  buf[12] = 'f'; // 'fmt '
		  buf[13] = 'm';
		  buf[14] = 't';
		  buf[15] = ' ';
		  buf[16] = 16; // 4 bytes: size of 'fmt ' chunk
		  buf[17] = 0;
		  buf[18] = 0;
		  buf[19] = 0;
		  // Format 1 is uncompressed PCM.
		  buf[20] = 1; // format = 1
		  buf[21] = 0;
		  buf[22] = (byte) channels; // mono or stereo
		  buf[23] = 0;
		  buf[24] = (byte) (longSampleRate & 0xff);
		  buf[25] = (byte) ((longSampleRate >> 8) & 0xff);
		  buf[26] = (byte) ((longSampleRate >> 16) & 0xff);
		  buf[27] = (byte) ((longSampleRate >> 24) & 0xff);
		  buf[28] = (byte) (byteRate & 0xff);
		  buf[29] = (byte) ((byteRate >> 8) & 0xff);
		  buf[30] = (byte) ((byteRate >> 16) & 0xff);
		  buf[31] = (byte) ((byteRate >> 24) & 0xff);
		  // One 16-bit sample per channel.
		  buf[32] = (byte) (channels * RECORDER_BPP / 8); // block align
		  buf[33] = 0;
		  buf[34] = RECORDER_BPP; // bits per sample
		  buf[35] = 0;
		  buf[36] = 'd';
		  buf[37] = 'a';
		  buf[38] = 't';
		  buf[39] = 'a';
		  buf[40] = (byte) (totalAudioLen & 0xff);	// audio data size
		  buf[41] = (byte) ((totalAudioLen >> 8) & 0xff);
		  buf[42] = (byte) ((totalAudioLen >> 16) & 0xff);
		  buf[43] = (byte) ((totalAudioLen >> 24) & 0xff);
		for(int i=0; i<length; i++){
			buf[i+44] = buffer[i];
		}
		return buf ;

	}

	/**
	 * Clearing loadCompleted makes stopRecording report playComplete until the new file has
	 * loaded, and PLAYING stops the loop from listening.
	 */
	private void recordComplete(){
		callbackRecorder.recordComplete();
		loadCompleted = false;
		setRecordingState(MediaUtil.RECORDING_STATE.STATE_PLAYING);
	}

	@Override
	public void loadNewSound(){
		Log.i(TAG , "RecorderUtilImpl: loadNewSound()");
		// The load is asynchronous; the listener set in initRecorder reports when it is done.
		recordedSound = sndPool.load(fileSavePath, 1);
		Log.i(TAG, "sndPool load new file");
	}

	@Override
	public void playRecord(float rate, float left, float right) {
		Log.i(TAG , "RecorderUtilImpl: playRecord()");
		// Drops a completion still pending from an earlier play so only one fires.
		if (playCompletedHandler != null) playCompletedHandler.removeCallbacks(playCompleted);
		// new Handler() binds to the calling thread's Looper, so this must be called from a thread
		// that has one.
		playCompletedHandler = new Handler();
		float factor = 1 / rate;
		Log.i(TAG, "playRecord factor:" + factor);
		// Playback length scales inversely with rate, e.g. 500 ms at rate 2.0 becomes 250 ms; the
		// recorded length itself is kept for later plays.
		long playTime = (long)(factor * absoluteDuringTime);
		Log.i(TAG, "playRecord absoluteDuringTime:" + playTime);
		playCompletedHandler.postDelayed(playCompleted, playTime);
		// Loop 0 plays the sample once, at priority 1.
		sndPool.play(recordedSound, left, right, 1, 0, rate);
	}

	@Override
	public void playCancel(){
		Log.i(TAG , "RecorderUtilImpl: playCancel()");
		if (sndPool != null)
			sndPool.autoPause();
		if (playCompletedHandler != null && playCompleted != null)
			playCompletedHandler.removeCallbacks(playCompleted);
	}

	@Override
	public void stopRecording() {
		Log.i(TAG , "stopRecording, loadCompleted = "+loadCompleted);
		// Before the new sound has loaded, playComplete is reported at once; after that, this
		// method does nothing.
		if (!loadCompleted) {
			Log.i(TAG, "RecorderUtilImpl: stopRecording() call playComplete");
			callbackRecorder.playComplete();
		}
	}

	/** Ask to stop */
	@Override
	public void cancel() {
		// The loop notices on its next pass, after any read or sleep in progress returns.
		running = false;
	}

	@Override
	public void pause() {
		Log.i(TAG , "RecorderUtil: pause()");
		// The loop then idles in 200 ms steps until resume.
		setRecordingState(MediaUtil.RECORDING_STATE.STATE_PAUSED);
		paused = false;
	}

	@Override
	public void resume() {
		Log.i(TAG , "RecorderUtil: resume()");
		// Resume goes only from PAUSED to WAITING_FOR_VOICE, never back to the earlier state, so a
		// recording paused midway is discarded.
		if (recordingState ==  MediaUtil.RECORDING_STATE.STATE_PAUSED){
			setRecordingState(MediaUtil.RECORDING_STATE.STATE_WAITING_FOR_VOICE);
		}
		paused = false;
	}
}
