/*
 * Records one voice snippet on its own thread and plays it back. run reads 16-bit mono PCM at 8000
 * Hz from the microphone through AudioRecord. Input is ignored until the level of the last three
 * buffers rises above a limit; after that, every loud buffer is kept, and recording stops after
 * more than 500 ms of quiet. saveToFile wraps the kept bytes in a WAV header and writes them to
 * external storage. It then loads the file into the SoundPool built in the constructor, whose load
 * listener calls playSound.
 */
package com.tellato.android.common.soundfx;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/* Użycie: */
/*

    Po stworzeniu obiektu (czyli klasy Recorder), można na nim uruchomić wątek, w następujący sposób:
    Recorder t=new Recorder();
    Thread tr=new Thread(t);
    tr.start();

 */

public class Recorder implements Runnable {

    /**
     * RECORDER_BPP is written into the WAV header. The header also hardcodes one channel and a
     * block align of 2, matching CHANNEL_IN_MONO with 16-bit PCM, so changing the channel or
     * encoding fields needs a matching header change.
     */
    private static final int RECORDER_BPP=16;
    private static int RECORDER_SAMPLERATE=8000;
    private static int RECORDER_CHANNELS=AudioFormat.CHANNEL_IN_MONO;
    private static int RECORDER_AUDIO_ENCODING=AudioFormat.ENCODING_PCM_16BIT;

    private static final String LOG_TAG = "AudioRecordTest";

    private AudioRecord recorder = null;

    private int bufferSize;

    private SoundPool sndPool = null;
    /**
     * recordedSound holds the SoundPool id from the latest load and is read by playSound;
     * limit_value is the threshold for the sum of the last three buffer averages.
     */
    int recordedSound=0;
    int limit_value=50;

    public Recorder() {
        super();

        //ustawienie parametrów aplikacji na czas jej trwania
        Log.i(LOG_TAG, "++++Zaczynamy onCreate");

        // Minimum AudioRecord buffer size in bytes for these settings; every read and every level
        // check works on one buffer of this size.
        bufferSize = AudioRecord.getMinBufferSize(RECORDER_SAMPLERATE, RECORDER_CHANNELS, RECORDER_AUDIO_ENCODING);

        //Parametry soundPool:
        //1) liczba dźwięków, które probuje odtwarzać równoległe
        //2) typ dźwięku w tym przypadku MUSIC
        //3) jakość konwersji próbkowania - jeśli ustawię 0 znaczy to że jest domyślna
        sndPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 100);

        // Loading is asynchronous, so playback starts from this callback; it plays recordedSound,
        // the id that saveToFile stored from load.
        sndPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener()
        {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Log.i(LOG_TAG, "Jestesmy w onLoadComplete");
                playSound();
            }
        });



    }

    @Override
    public void run() {
        // Any exception, including running past the end of the capture buffer, ends the thread
        // here with the recorder released and nothing saved.
        try {
            startRecording();
        }
        catch (Exception exd)
        {
            Log.e(LOG_TAG, "=======Jakis inny niespodziewany exception");
            if (recorder != null) {
                recorder.release();
            }

        }
    }

    private void initAudioRecord() {

        // Reuses an existing AudioRecord unless it is missing or failed to initialize.
        if (recorder == null || recorder.getState() == AudioRecord.STATE_UNINITIALIZED) {
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, RECORDER_SAMPLERATE,
                    RECORDER_CHANNELS, RECORDER_AUDIO_ENCODING,bufferSize);
        }

    }

    private void startRecording() {

        int i;
        float sum;
        int numberOfReadBytes;
        long timeOfLastVoice=-1;
        int entryCounter = 0;
        boolean isItStartingVoice=false;
        // Ring of the last three buffer averages, indexed by entryCounter % 3; until three reads
        // have happened, the unfilled slots are still 0.
        float entryData[] = new float[3];
        int appendIndex = 0;
        float temp;
        //bufor na wszystkie nagrane dane
        byte[] encodeData = new byte[(int)(5292e3)];


        // encodeData holds 5,292,000 bytes, about 330 s at 16000 bytes per second; a longer take
        // makes arraycopy throw, and run catches that.
        initAudioRecord();

        // Capture starts here; read then blocks until each buffer is available.
        recorder.startRecording();

        byte[] audioData = new byte[bufferSize];

        while (true) {
            numberOfReadBytes = recorder.read(audioData, 0, bufferSize);

            sum = 0;

            for (i = 0; i < bufferSize; i += 2) {
                // Decodes little-endian 16-bit samples: the low byte is masked to 0-255 and the
                // high byte keeps its sign, so bytes 0x10 and 0xFF give -240, magnitude 240.
                // Adding each magnitude divided by the sample count gives the buffer's mean level.
                // The loop spans the whole buffer even when the read returned fewer bytes.
                sum += (float) Math.abs((short) ((audioData[i] & 0xff) | (audioData[i+1] << 8))) / (numberOfReadBytes/2);
            }

            entryData[entryCounter%3] = sum;

            temp = 0;
            for (i = 0; i < 3; i++) {
                temp += entryData[i];
            }

            // Example with limit 50: averages 10, 20 and 25 sum to 55, so voice starts. Before
            // that, quiet buffers are dropped and not stored.
            if (temp >= 0 && temp <= limit_value && isItStartingVoice==Boolean.FALSE) {
                //nie nagrywa bo cisza na poczatku
                Log.i(LOG_TAG, "1");
            }
            else {
                if (temp > limit_value && isItStartingVoice==Boolean.FALSE) {
                    Log.i(LOG_TAG, "2");
                    isItStartingVoice = Boolean.TRUE;
                }

                Log.i(LOG_TAG, "temp = " + temp);

                // Once voice has started, quiet buffers are not stored; the first one starts the
                // silence timer.
                if (temp >= 0 && temp <= limit_value && isItStartingVoice==Boolean.TRUE) {
                    if (timeOfLastVoice < 0) {
                        timeOfLastVoice=System.currentTimeMillis();
                    }
                    long checkValue = System.currentTimeMillis()-timeOfLastVoice;

                    // After more than 500 ms of unbroken quiet, the kept bytes are saved and the
                    // recorder is stopped, released and nulled before the loop ends. The check
                    // runs only when a buffer arrives, so the cut lands on a buffer boundary.
                    if (timeOfLastVoice > 0 && checkValue > 500) {
                        Log.i(LOG_TAG, "Dluzsza cisza, trzeba konczyc");
                        saveToFile(appendIndex,encodeData);
                        recorder.stop();
                        recorder.release();
                        recorder = null;
                        break;

                    }

                }
                else {
                    // A loud buffer clears the silence timer, so only an unbroken quiet stretch
                    // ends the take, and the buffer is appended at appendIndex.
                    timeOfLastVoice = -1;
                    System.arraycopy(audioData, 0, encodeData, appendIndex + 0, numberOfReadBytes);
                    appendIndex += numberOfReadBytes;
                    Log.i(LOG_TAG, "Koniec nagrywania");
                    Log.i(LOG_TAG, "Zakonczono nagrywanie");
                }
            }

            // The ring index advances for every buffer, loud or quiet.
            entryCounter++;
        }
    }

    //ta metoda realizuje zapisywanie nagranego zdarzenia dzwiekowego do pliku, a nastepnie ladowanie go do SoundPoola.
    //po skonczeniu ladowania, zostanie wywolana metoda PlaySound, ktora juz odpali to, co tylko co nagralismy.
    private void saveToFile(int dlugosc_zapisywanej_informacji,byte[] bajty_do_zapisania) {

        Log.i(LOG_TAG, "Save audio to file.");

        String sciezka_do_przechowania = Environment.getExternalStorageDirectory().getPath();
        File mi_plik = new File(sciezka_do_przechowania, "AudioRecorder");

        //stworzenie katalogu wynikowego, jesli jeszcze nie istnieje
        if (!mi_plik.exists()) {
            mi_plik.mkdirs();
        }

        // Names the file by the current milliseconds, so each take gets a new file in the
        // AudioRecorder folder.
        String FinalFileName = mi_plik.getAbsolutePath() + "/" + System.currentTimeMillis() + ".wav";

        //chunksize = 36 + SubChunk2Size
        long chunkSize = 36+dlugosc_zapisywanej_informacji;

        //naglowek pliku WAVE
        byte[] naglowek = new byte[44];
        naglowek[0] = 'R'; //R
        naglowek[1] = 'I'; //I
        naglowek[2] = 'F'; //F
        naglowek[3] = 'F'; //F
        // Header fields are little-endian: for 16000 data bytes, chunkSize is 16036 = 0x3EA4,
        // stored as A4 3E 00 00.
        naglowek[4] = (byte) (chunkSize & 0xff); //Chunk Size
        naglowek[5] = (byte) ((chunkSize >> 8) & 0xff);
        naglowek[6] = (byte) ((chunkSize >> 16) & 0xff);
        naglowek[7] = (byte) ((chunkSize >> 24) & 0xff);
        naglowek[8] = 'W'; //W
        naglowek[9] = 'A'; //A
        naglowek[10] = 'V'; //V
        naglowek[11] = 'E'; //E
        naglowek[12] = 'f'; //f
        naglowek[13] = 'm'; //m
        naglowek[14] = 't'; //t
        naglowek[15] = ' '; //
        naglowek[16] = 16; //Subchunk1Size
        naglowek[17] = 0;
        naglowek[18] = 0;
        naglowek[19] = 0;
        naglowek[20] = 1; //AudioFormat (1-PCM)
        naglowek[21] = 0;
        naglowek[22] = (byte) 1; //1 channel (mono)
        naglowek[23] = 0;
        naglowek[24] = (byte) (RECORDER_SAMPLERATE & 0xff); //Sample Rate
        naglowek[25] = (byte) ((RECORDER_SAMPLERATE >> 8) & 0xff);
        naglowek[26] = (byte) ((RECORDER_SAMPLERATE >> 16) & 0xff);
        naglowek[27] = (byte) ((RECORDER_SAMPLERATE >> 24) & 0xff);
        //ByteRate (SampleRate*BitsPerSample*Channels/8)
        naglowek[28] = (byte) (((RECORDER_SAMPLERATE * RECORDER_BPP * 1) / 8) & 0xff);
        naglowek[29] = (byte) ((((RECORDER_SAMPLERATE * RECORDER_BPP * 1) / 8) >> 8) & 0xff);
        naglowek[30] = (byte) ((((RECORDER_SAMPLERATE * RECORDER_BPP * 1) / 8) >> 16) & 0xff);
        naglowek[31] = (byte) ((((RECORDER_SAMPLERATE * RECORDER_BPP * 1) / 8) >> 24) & 0xff);
        // ByteRate above is 8000 * 16 * 1 / 8 = 16000 bytes per second; block align 2 is one
        // 16-bit mono sample frame.
        naglowek[32] = 2; //Block align
        naglowek[33] = 0;
        naglowek[34] = RECORDER_BPP; //Bit per sample
        naglowek[35] = 0;
        naglowek[36] = 'd'; //d
        naglowek[37] = 'a'; //a
        naglowek[38] = 't'; //t
        naglowek[39] = 'a'; //a
        // Data size equals the number of bytes copied below, so a player reads exactly the
        // recorded samples.
        naglowek[40] = (byte) (dlugosc_zapisywanej_informacji & 0xff); //sub Chunk 2 Size
        naglowek[41] = (byte) ((dlugosc_zapisywanej_informacji >> 8) & 0xff);
        naglowek[42] = (byte) ((dlugosc_zapisywanej_informacji >> 16) & 0xff);
        naglowek[43] = (byte) ((dlugosc_zapisywanej_informacji >> 24) & 0xff);


        // Header and samples are joined into one array so the file is written in one call.
        byte[] plikWynikowy = new byte[naglowek.length + dlugosc_zapisywanej_informacji];

        int counter = 0;

        for (int i = 0; i < naglowek.length; i++) {
            plikWynikowy[i] = naglowek[i];
        }

        for (int i = naglowek.length; i < ((naglowek.length + dlugosc_zapisywanej_informacji)); i++)
        {
            plikWynikowy[i] = bajty_do_zapisania[counter];
            counter++;
        }

        try {
            FileOutputStream fileout = new FileOutputStream(FinalFileName);
            // try-with-resources on the existing stream closes it after the write; an IOException
            // returns before loading, so nothing plays.
            try (fileout) {
                Log.i(LOG_TAG, "Piszemy do pliku "+FinalFileName);
                fileout.write(plikWynikowy);
            }
            catch (IOException iolex)
            {
                Log.e(LOG_TAG, "IOException", iolex);
                return;
            }

            Log.i(LOG_TAG, "Probujemy zrobic load sndPool");
            // load returns a sample id at once; the listener set in the constructor plays it when
            // loading finishes.
            recordedSound = sndPool.load(FinalFileName, 1);
            Log.i(LOG_TAG, "po load sndPool");
        }
        catch (FileNotFoundException fnf)
        {
            // Thrown by the FileOutputStream constructor when the path cannot be opened; the take
            // is then not played.
            Log.e(LOG_TAG, "FileNotFoundException", fnf);
        }
    }

    //zostanie uruchomiona, kiedy nastapi loaded sndPool...
    private void playSound() {
        //parametry:
        //1) id dzwieku w soundPoolu
        //2) lewy kanał dzwieku
        //3) prawy kanał dzwieku
        //4) priorytet
        //5) pętla
        //6) szybkość odtwarzania (1 = normal playback, w zakresie 0.5 - 2.0)
        sndPool.play(recordedSound, 0.4f,1.6f,1,0,1.7f);
    }

}
