/*
 * Gson model for a word response: data.list holds a list of word strings and a list of integer ids
 * read from "ar", with code and msg exposed through getters.
 */
package com.elrovio.camera.ardata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArWordResponse {

    /**
     * Stays 0 when the JSON has no "code" field, since Gson runs the class's no-arg constructor
     * and keeps the initializer value.
     */
    @SerializedName("code")
    private int code = 0;

    @SerializedName("msg")
    private String msg;

    @SerializedName("request_id")
    private String requestId;

    @SerializedName("data")
    private ArWordData data;

    public int getCode() {
        return code;
    }

    public ArWordData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Static, so it can be built and filled through its setters on its own, unlike ArWordData
     * which needs an outer instance.
     */
    public static class ArWordList {

        @SerializedName("word")
        private List<String> words;

        @SerializedName("ar")
        private List<Integer> arIds;

        public List<Integer> getArIds() {
            return arIds;
        }

        public List<String> getWords() {
            return words;
        }

        public void setArIds(List<Integer> arIds) {
            this.arIds = arIds;
        }

        public void setWords(List<String> words) {
            this.words = words;
        }
    }

    public final class ArWordData {

        @SerializedName("list")
        private ArWordList wordList;

        public ArWordList getWordList() {
            return wordList;
        }

        public void setWordList(ArWordList wordList) {
            this.wordList = wordList;
        }
    }
}
