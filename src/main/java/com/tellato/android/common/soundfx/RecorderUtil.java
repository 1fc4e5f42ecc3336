package com.tellato.android.common.soundfx;

/**
 * Records a sound until silence, then plays it back; the callback hears of each step.
 */
public interface RecorderUtil {

	/**
	 * Takes the callback that hears each recorder step, along with the silence and timeout limits
	 * and the save path.
	 */
	void initRecorder(CallbackRecorder callbackRecorder, long silenceLimit, long timeout, String fileSavePath);

	void loadNewSound();

	void playRecord(float rate, float leftVolume, float rightVolume);

	void playCancel();

	void stopRecording();

	void cancel();

	void pause();

	void resume();

	MediaUtil.RECORDING_STATE getRecordingState();

	/**
	 * The caller implements this; state changes and outcomes reach it through these methods.
	 */
	interface CallbackRecorder {
		void changeRecorderState(MediaUtil.RECORDING_STATE recordingState);

		void newSoundLoaded();

		void playComplete();

		void recordComplete();

		void recordStarted();

		void tooShort();
	}
}
