/*
 * Holds three Android resource ids for one grid entry: a small picture, a large picture and a
 * sound. It is Serializable so MainFragment can put it in a Bundle, from which DetailedView reads
 * the large picture and the sound.
 */
package com.bravalix.baby.free.sounds.educational.care.kidszoo;

import java.io.Serializable;

public class Animal implements Serializable {

    /**
     * Ids are boxed Integers, so unboxing a null one where an int is needed throws
     * NullPointerException.
     */
    private Integer smallImgUri;
    private Integer bigImgUri;
    private Integer musicUri;

    public Animal(Integer smallImgUri, Integer bigImgUri, Integer musicUri) {
        this.smallImgUri = smallImgUri;
        this.bigImgUri = bigImgUri;
        this.musicUri = musicUri;
    }

    public Integer getSmallImgUri() {
        return smallImgUri;
    }

    public void setSmallImgUri(Integer smallImgUri) {
        this.smallImgUri = smallImgUri;
    }

    public Integer getBigImgUri() {
        return bigImgUri;
    }

    public void setBigImgUri(Integer bigImgUri) {
        this.bigImgUri = bigImgUri;
    }

    public Integer getMusicUri() {
        return musicUri;
    }

    public void setMusicUri(Integer musicUri) {
        this.musicUri = musicUri;
    }
}
