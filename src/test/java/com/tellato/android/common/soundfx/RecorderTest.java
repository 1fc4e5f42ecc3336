/*
 * Tests the recorder classes under Robolectric against a microphone installed with
 * ShadowAudioRecord. It returns silence, or a square wave during chosen time spans, and sleeps as
 * long as the samples would last, so recordings take real time. Each recorder runs on its own
 * thread, as its callers do, while the test thread watches callback events, waits, and then
 * cancels or lets the thread end. The closed flag makes the microphone throw once a test is done,
 * so a recorder still reading stops. Assertions check the events, whether a file was written, and
 * the WAV header and data length.
 */
package com.tellato.android.common.soundfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest {
    /** 8000 samples of 16 bits a second. */
    private static final int BYTES_PER_SECOND = 16000;
    /**
     * Default amplitude of voice samples; a test can lower level to check quiet voice.
     */
    private static final short LOUD = 0x7080;

    /**
     * Callbacks arrive on the recorder thread while the test thread polls contains and indexOf,
     * hence the synchronized list.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Volatile because the test thread sets it and the microphone reads it on the recorder thread.
     */
    private volatile boolean closed = false;
    private short level = LOUD;
    /**
     * Pairs of start and end times in ms after the first read; [400, 1400) gives one second of
     * voice.
     */
    private long[] spans = {400, 1400};

    /**
     * The microphone: silence, then when there is voice, voice at the level during the spans (ms
     * after the first read), then silence; each read takes as long as its samples last.
     */
    private void microphone(final boolean voice) {
        closed = false;
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Set after the first read's sleep, so spans count from when data first comes back.
            long start = -1;

            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                if (closed) {
                    throw new IllegalStateException("microphone closed");
                }
                try {
                    // A 3200-byte read sleeps 200 ms, pacing reads like a real microphone
                    // delivering 16000 bytes a second.
                    Thread.sleep(sizeInBytes * 1000L / BYTES_PER_SECOND);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                if (start < 0) {
                    start = System.currentTimeMillis();
                }
                long now = System.currentTimeMillis() - start;
                boolean loud = false;
                // A read is loud if its time falls in any [start, end) span; the whole block then
                // gets the same level.
                for (int s = 0; voice && s < spans.length; s += 2) {
                    loud |= now >= spans[s] && now < spans[s + 1];
                }
                // The i + 1 bound leaves a final odd byte untouched.
                for (int i = 0; i + 1 < sizeInBytes; i += 2) {
                    // Two samples at +level then two at -level, a period of four samples, that is
                    // 2000 Hz at 8000 samples a second; each 16-bit sample is written low byte
                    // first.
                    short sample = loud ? (i % 8 < 4 ? level : (short) -level) : 0;
                    audioData[offsetInBytes + i] = (byte) sample;
                    audioData[offsetInBytes + i + 1] = (byte) (sample >> 8);
                }
                // Always reports a full read.
                return sizeInBytes;
            }
        });
    }

    @After
    public void closeMicrophone() {
        // Ends the microphone any recorder thread is still reading, even when a test fails before
        // its own cleanup.
        closed = true;
    }

    /**
     * Turns each callback into a label; state changes use the enum name, such as STATE_RECORDING.
     */
    private final RecorderUtil.CallbackRecorder callback = new RecorderUtil.CallbackRecorder() {
        @Override
        public void changeRecorderState(MediaUtil.RECORDING_STATE recordingState) {
            events.add(recordingState.name());
        }

        @Override
        public void newSoundLoaded() {
            events.add("loaded");
        }

        @Override
        public void playComplete() {
            events.add("played");
        }

        @Override
        public void recordComplete() {
            events.add("complete");
        }

        @Override
        public void recordStarted() {
            events.add("started");
        }

        @Override
        public void tooShort() {
            events.add("too short");
        }
    };

    /** Runs the recorder on its own thread, as its callers do, for the given time. */
    private File record(final RecorderUtil recorder, boolean voice, long millis, boolean resume) throws Exception {
        microphone(voice);
        final File file = File.createTempFile("record", ".wav");
        // Deleting the new temp file lets tests use exists() to tell whether the recorder wrote
        // anything.
        file.delete();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // initRecorder keeps running until the recording ends or is cancelled, which is
                // why it gets its own thread and the test joins it.
                recorder.initRecorder(callback, 300, 10000, file.getPath());
            }
        });
        thread.start();
        if (resume) {
            // it starts paused
            while (recorder.getRecordingState() != MediaUtil.RECORDING_STATE.STATE_PAUSED && thread.isAlive()) {
                Thread.sleep(10);
            }
            recorder.resume();
        }
        long end = System.currentTimeMillis() + millis;
        // Ends early once recordComplete arrives, otherwise after millis.
        while (System.currentTimeMillis() < end && !events.contains("complete")) {
            Thread.sleep(50);
        }
        // Cancelling and then closing the microphone ends a recorder blocked in a read; the 2 s
        // join must then find the thread gone.
        recorder.cancel();
        closed = true;
        thread.join(2000);
        assertFalse(thread.isAlive());
        return file;
    }

    private void assertRecordedVoice(File file) throws Exception {
        assertTrue(events.toString(), events.indexOf("started") >= 0);
        // complete has to come after started.
        assertTrue(events.toString(), events.indexOf("complete") > events.indexOf("started"));
        byte[] wav = Files.readAllBytes(file.toPath());
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        assertEquals("WAVE", new String(wav, 8, 4, "US-ASCII"));
        assertEquals(2, wav[32]); // block align of 16-bit mono
        // Little-endian data length from bytes 40–42; the top byte is left out, which is enough
        // for lengths below 16 MB.
        int dataLength = (wav[40] & 0xff) | (wav[41] & 0xff) << 8 | (wav[42] & 0xff) << 16;
        // The data chunk runs from the 44-byte header to the end of the file; the next check
        // allows 8000 to 32000 bytes, half to double one second of voice.
        assertEquals(wav.length - 44, dataLength);
        // about the second of voice, without the silence around it
        assertTrue("data " + dataLength, dataLength >= BYTES_PER_SECOND / 2 && dataLength <= 2 * BYTES_PER_SECOND);
    }

    @Test
    public void recorderUtilImplRecordsVoiceUntilSilence() throws Exception {
        assertRecordedVoice(record(new RecorderUtilImpl(), true, 5000, false));
    }

    @Test
    public void recorderUtilImplRecordsNothingInSilence() throws Exception {
        File file = record(new RecorderUtilImpl(), false, 1500, false);
        // Silence alone never calls recordStarted, and no file is created.
        assertFalse(events.contains("started"));
        assertFalse(file.exists());
    }

    @Test
    public void bothRecordersRecordAgainAfterACancel() throws Exception {
        RecorderUtil recorder = new RecorderUtilImpl();
        // A short silent run ended by cancel must leave the same instance able to record voice.
        record(recorder, false, 300, false);
        assertRecordedVoice(record(recorder, true, 5000, false));
        events.clear();
        recorder = new RecorderUtilImpl2();
        // RecorderUtilImpl2 starts paused, so both of its runs need resume.
        record(recorder, false, 300, true);
        assertRecordedVoice(record(recorder, true, 5000, true));
    }

    @Test
    public void recorderUtilImpl2RecordsVoiceOnceResumed() throws Exception {
        assertRecordedVoice(record(new RecorderUtilImpl2(), true, 5000, true));
    }

    @Test
    public void recorderUtilImpl2RecordsNothingInSilence() throws Exception {
        File file = record(new RecorderUtilImpl2(), false, 1500, true);
        assertFalse(events.contains("started"));
        assertFalse(file.exists());
    }

    @Test
    public void recorderUtilImpl3ReportsItsStatesAndWaitsInSilence() throws Exception {
        File file = record(new RecorderUtilImpl3(), false, 1000, false);
        // The first five events are the state steps up to recording; in silence it never reaches
        // STATE_WRITING or writes the file.
        assertEquals(List.of("STATE_INIT", "STATE_INITIALIZED", "STATE_DATA_SOURCE_CONFIGURED", "STATE_PREPARED", "STATE_RECORDING"),
                events.subList(0, 5));
        assertFalse(events.contains("STATE_WRITING"));
        assertFalse(file.exists());
    }

    @Test
    public void recorderUtilImpl3LetsTheMicrophoneGoWhilePausedAndOnCancel() throws Exception {
        final RecorderUtilImpl3 recorder = new RecorderUtilImpl3();
        final File file = File.createTempFile("record", ".3gp");
        Thread thread = new Thread(() -> recorder.initRecorder(callback, 300, 10000, file.getPath()));
        thread.start();
        while (!events.contains("STATE_RECORDING")) {
            Thread.sleep(10);
        }
        recorder.pause();
        // Pausing clears the recorder held in MediaUtil's static field, releasing the microphone.
        assertNull(ReflectionHelpers.getStaticField(MediaUtil.class, "mRecorder"));
        recorder.resume();
        // Waits until a STATE_RECORDING is reported after STATE_PAUSED, meaning recording has
        // restarted.
        while (events.lastIndexOf("STATE_RECORDING") < events.indexOf("STATE_PAUSED")) {
            Thread.sleep(10);
        }
        assertNotNull(ReflectionHelpers.getStaticField(MediaUtil.class, "mRecorder"));
        recorder.cancel();
        thread.join(2000);
        assertFalse(thread.isAlive());
        // Cancel clears the static recorder as well, so the next user of MediaUtil starts without
        // one.
        assertNull(ReflectionHelpers.getStaticField(MediaUtil.class, "mRecorder"));
    }

    /** Runs a Recorder on its own thread, which must end within the given time, and returns the one file it saved. */
    private File savedByRecorder(long millis) throws Exception {
        // Recorder saves under AudioRecorder in external storage, where the test reads the file
        // back.
        File folder = new File(Environment.getExternalStorageDirectory(), "AudioRecorder");
        microphone(true);
        Thread thread = new Thread(new Recorder());
        thread.start();
        // No cancel here: the Recorder has to stop by itself within millis after the voice ends.
        thread.join(millis);
        assertFalse(thread.isAlive());
        File[] saved = folder.listFiles();
        // Exactly one file, so one voice run gives one recording.
        assertEquals(1, saved.length);
        return saved[0];
    }

    @Test
    public void recorderSavesVoiceToExternalStorage() throws Exception {
        File saved = savedByRecorder(6000);
        // More than 44 + 8000 bytes: a header plus over half a second of data.
        assertTrue(saved.length() > 44 + BYTES_PER_SECOND / 2);
        assertEquals(2, Files.readAllBytes(saved.toPath())[32]); // block align of 16-bit mono
    }

    @Test
    public void recorderKeepsAQuietVoiceThroughShortPauses() throws Exception {
        level = 100;
        // Three 500 ms spans make 1.5 s of voice, 24000 bytes, at the low level of 100; the
        // 40000-byte bound below is passed only if the second-long pauses stay in the one saved
        // file.
        spans = new long[] {400, 900, 1900, 2400, 3400, 3900}; // pauses of a second
        File saved = savedByRecorder(10000);
        assertTrue("saved " + saved.length(), saved.length() > 44 + BYTES_PER_SECOND * 5 / 2);
    }

    @Test
    public void recorderSavesNothingInSilence() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "AudioRecorder");
        microphone(false);
        Thread thread = new Thread(new Recorder());
        thread.start();
        thread.join(1500);
        // After 1.5 s the microphone is closed, so a Recorder still waiting for voice stops when
        // its read throws.
        closed = true;
        thread.join(2000);
        assertFalse(thread.isAlive());
        // The folder may not exist at all; either way no file is saved.
        assertFalse(folder.exists() && folder.listFiles().length > 0);
    }
}
