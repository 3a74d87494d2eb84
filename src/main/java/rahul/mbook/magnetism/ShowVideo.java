package rahul.mbook.magnetism;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.VideoView;

/**
 * Connects a VideoView with a 0-100 seek bar and a play/pause button. isVideoOver belongs to each
 * instance; testGivenAtLeastOnce is static and therefore shared by all instances.
 */
public class ShowVideo {
    public boolean isVideoOver = false;
    public static boolean testGivenAtLeastOnce = false;

    VideoView myVideoView;
    SeekBar mySeekBar;

    /**
     * Stays 0 until onPrepared runs; seek positions computed before that come out as 0.
     */
    int videoDuration = 0;



    public void showVideo(VideoView videoView, SeekBar seekBar, ImageButton imageButtonStart){
        myVideoView = videoView;
        mySeekBar = seekBar;

        // jump slightly past the start so that the first frame is shown
        myVideoView.seekTo(10);
        myVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The duration in milliseconds, used to map between seek bar percent and video
                // position.
                videoDuration = myVideoView.getDuration();
            }
        });

        myVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isVideoOver = true;
            }
        });

        mySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser){
                    isVideoOver = false;
                    // Percent to milliseconds: with progress 25 and a 40000 ms video, this gives
                    // 10000. Multiplying before dividing keeps the precision.
                    int newPosition = (mySeekBar.getProgress() * videoDuration / 100 );
                    myVideoView.seekTo(newPosition);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //if the play(start) button is pressed start the video
        imageButtonStart.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(myVideoView.isPlaying()){
                    myVideoView.pause();
                }else{
                    // After playback ended, the seek bar goes back to 0 so that play restarts from
                    // the beginning.
                    if(isVideoOver){
                        //resets the frame at the end of the video play
                        isVideoOver = false;
                        mySeekBar.setProgress(0);
                    }

                    //always need seekto to handle the situations like
                    // changing the seekBar position and then hit play button
                    int newPosition = (mySeekBar.getProgress() * videoDuration / 100 );
                    myVideoView.seekTo(newPosition);

                    myVideoView.start();
                    // A new polling thread starts on each play; the previous one has already
                    // stopped, since its loop ends once the video is paused.
                    startThreadForSeekBar();
                }
            }
        });

    }


    /**
     * Updates the seek bar about every 300 ms while the video plays, and stops at 100 percent or
     * on pause. If videoDuration is still 0, the division throws.
     */
    private void startThreadForSeekBar(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                while(mySeekBar.getProgress() < 100  && myVideoView.isPlaying()){
                    int videoFileProgress = myVideoView.getCurrentPosition(); //gives actual time stamp (not out of 100) of the video
                    // Milliseconds to percent: 10000 of 40000 ms gives 25.
                    mySeekBar.setProgress(videoFileProgress * 100 / videoDuration);

                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    } // end of startThreadForSeekBar

} // end of ShowVideo
