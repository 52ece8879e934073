/*
 * Plays the bundled R.raw.loader_gif as an endlessly looping animation. Each constructor decodes
 * the GIF with android.graphics.Movie and caches its size and duration. onMeasure sizes the view
 * to the GIF, and onDraw picks the frame from the time since the first draw.
 */
package com.valsato.pk.screens.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.valsato.pk.R;

import java.io.IOException;
import java.io.InputStream;

public class CustomGifView extends View
{
    private Movie movie;
    private InputStream gifStream;
    private long movieDuration;
    private long startTime;
    private int movieWidth;
    private int movieHeight;

    public CustomGifView(Context context)
    {
        super(context);
        loadMovie(context);
    }

    public CustomGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadMovie(context);
    }

    public CustomGifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadMovie(context);
    }

    /**
     * The raw stream is closed in the finally block, so it is released even when decoding throws.
     */
    private void loadMovie(Context context)
    {
        setFocusable(true);
        gifStream = context.getResources().openRawResource(R.raw.loader_gif);
        try {
            movie = Movie.decodeStream(gifStream);
        } finally {
            try {
                gifStream.close();
            } catch (IOException ignored) {
            }
        }
        movieWidth = movie.width();
        movieHeight = movie.height();
        movieDuration = movie.duration();
    }

    public long getMovieDuration(){
        return movieDuration;
    }

    public int getMovieHeight(){
        return movieHeight;
    }

    public int getMovieWidth(){
        return movieWidth;
    }

    @Override
    protected void onDraw(Canvas canvas){
        long currentTime = SystemClock.uptimeMillis();

        // A startTime of 0 marks the first draw, so elapsed time counts from when the view first
        // draws, not from construction.
        if(startTime == 0)
            startTime = currentTime;

        if(movie != null)
        {
            int duration = movie.duration();

            // A zero duration is treated as 1000 ms, so the modulo below never divides by zero.
            if(duration == 0)
                duration = 1000;

            // For example, 2500 ms after the first draw with a 1000 ms movie, relTime is 500, the
            // middle of the third loop.
            int relTime = (int)((currentTime - startTime) % duration);

            movie.setTime(relTime);
            movie.draw(canvas, 0, 0);

            // Each draw schedules the next, so the view keeps redrawing as long as it is drawn.
            invalidate(); //Refresh
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // Both measure specs are ignored; the view always asks for the GIF's pixel size.
        setMeasuredDimension(movieWidth, movieHeight);
    }
}
