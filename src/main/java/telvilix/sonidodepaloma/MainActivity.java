package telvilix.sonidodepaloma;

import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Single-screen activity: each of nine buttons shows a label and plays one raw clip, and a tenth
 * stops playback. One shared player means only one clip sounds at a time.
 */
public class MainActivity extends AppCompatActivity {

    ImageButton imgBtn1;
    ImageButton imgBtn2;
    ImageButton imgBtn3;
    ImageButton imgBtn4;
    ImageButton imgBtn5;
    ImageButton imgBtn6;
    ImageButton imgBtn7;
    ImageButton imgBtn8;
    ImageButton imgBtn9;
    ImageButton imgBtn10;

    TextView textView;

    /**
     * Starts as an unprepared player so the first click's reset and release have an instance to
     * act on. Each sound handler replaces it with a new one.
     */
    MediaPlayer mp = new MediaPlayer();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView; Android rejects window features requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //no Title
        setContentView(R.layout.activity_main);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //lockamos en vertical

        imgBtn1 = findViewById(R.id.imageButton1);
        imgBtn2 = findViewById(R.id.imageButton2);
        imgBtn3 = findViewById(R.id.imageButton3);
        imgBtn4 = findViewById(R.id.imageButton4);
        imgBtn5 = findViewById(R.id.imageButton5);
        imgBtn6 = findViewById(R.id.imageButton6);
        imgBtn7 = findViewById(R.id.imageButton7);
        imgBtn8 = findViewById(R.id.imageButton8);
        imgBtn9 = findViewById(R.id.imageButton9);
        // The tenth button's layout id is btnSonido, not imageButton10, so renaming either id must
        // update this line.
        imgBtn10 = findViewById(R.id.btnSonido);

        textView = findViewById(R.id.textSuperior);


    }

    /** Frees the shared player when the screen closes, so no clip keeps playing after it. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }


    /**
     * Resets without releasing, so the same instance stays usable and the next sound handler can
     * still reset and release it.
     */
    public void onClickImgBtn10(View view) {

        mp.reset();
        textView.setText("Selecciona una PALOMA");
    }

    //mark sound of Blanca
    public void onClickImgBtn1(View view) {

        textView.setText("Blanca");


        // Stops whatever is playing, then frees its native resources. The released instance must
        // not be touched again, which is why mp is reassigned on the next line.
        mp.reset();
        mp.release(); //asegura bien mes reset o stop
        // create returns an already prepared player, so start can follow without calling prepare.
        mp = MediaPlayer.create(this, R.raw.cortejotortolaturca);   //create the media player
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);           //activate music stream
        mp.seekTo(0);                                               //set to the start of tracks
        mp.start();                                                 //launch the media player

    }

    /**
     * Same sequence as onClickImgBtn1; only the label text and the raw resource differ. The
     * handlers below follow the same pattern.
     */
    public void onClickImgBtn2(View view) {

        textView.setText("Paloma Bravia");


        mp.reset();
        mp.release(); //asegura bien mes reset o stop
        mp = MediaPlayer.create(this, R.raw.palomabravia);   //create the media player
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);           //activate music stream
        mp.seekTo(0);                                               //set to the start of tracks
        mp.start();                                                 //launch the media player

    }

    public void onClickImgBtn3(View view) {

        textView.setText("Paloma Colorada");


        mp.reset();
        mp.release(); //asegura bien mes reset o stop
        mp = MediaPlayer.create(this, R.raw.palomacolorada);   //create the media player
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);           //activate music stream
        mp.seekTo(0);                                               //set to the start of tracks
        mp.start();                                                 //launch the media player
    }

    public void onClickImgBtn4(View view) {

        textView.setText("Paloma domestica");


        mp.reset();
        mp.release(); //asegura bien mes reset o stop
        mp = MediaPlayer.create(this, R.raw.palomadomesticacantando);   //create the media player
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);           //activate music stream
        mp.seekTo(0);                                               //set to the start of tracks
        mp.start();                                                 //launch the media player
    }

    public void onClickImgBtn5(View view) {

        textView.setText("Paloma Habanera");


        mp.reset();
        mp.release(); //asegura bien mes reset o stop
        mp = MediaPlayer.create(this, R.raw.palomashabaneras);   //create the media player
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);           //activate music stream
        mp.seekTo(0);                                               //set to the start of tracks
        mp.start();                                                 //launch the media player
    }

    public void onClickImgBtn6(View view) {

        textView.setText("Pichon de Paloma");


        mp.reset();
        mp.release(); //asegura bien mes reset o stop
        mp = MediaPlayer.create(this, R.raw.pichondepaloma);   //create the media player
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);           //activate music stream
        mp.seekTo(0);                                               //set to the start of tracks
        mp.start();                                                 //launch the media player
    }

    public void onClickImgBtn7(View view) {

        textView.setText("Paloma");


        mp.reset();
        mp.release(); //asegura bien mes reset o stop
        mp = MediaPlayer.create(this, R.raw.sonidodepaloma);   //create the media player
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);           //activate music stream
        mp.seekTo(0);                                               //set to the start of tracks
        mp.start();                                                 //launch the media player
    }

    public void onClickImgBtn8(View view) {

        textView.setText("Cucu de Paloma");


        mp.reset();
        mp.release(); //asegura bien mes reset o stop
        mp = MediaPlayer.create(this, R.raw.cucudepaloma);   //create the media player
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);           //activate music stream
        mp.seekTo(0);                                               //set to the start of tracks
        mp.start();                                                 //launch the media player
    }

    public void onClickImgBtn9(View view) {

        textView.setText("Tortola Turca");


        mp.reset();
        mp.release(); //asegura bien mes reset o stop
        mp = MediaPlayer.create(this, R.raw.tortolaturca);   //create the media player
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);           //activate music stream
        mp.seekTo(0);                                               //set to the start of tracks
        mp.start();                                                 //launch the media player
    }




}
