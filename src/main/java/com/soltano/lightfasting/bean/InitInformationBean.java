/*
 * Parcelable form of a questionnaire question, so it can be passed between Android components.
 * writeToParcel writes the title and then the options list, and the Parcel constructor reads them
 * back in that same order. Each option is itself Parcelable through OptionsBean, whose CREATOR the
 * outer constructor uses to rebuild the typed list.
 */
package com.soltano.lightfasting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One question of the onboarding questionnaire from the server, with its options.
 */
public class InitInformationBean implements Parcelable {

    private String topicTitle;
    private List<OptionsBean> options;

    /**
     * Reads must mirror writeToParcel, with the title first and then the typed list; swapping them
     * would misread the parcel.
     */
    public InitInformationBean(Parcel in) {
        topicTitle = in.readString();
        options = in.createTypedArrayList(OptionsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicTitle);
        // writeTypedList records the size, or -1 for null, so createTypedArrayList gives back null
        // for a null list.
        dest.writeTypedList(options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances when unparcelling.
     */
    public static final Creator<InitInformationBean> CREATOR = new Creator<InitInformationBean>() {
        @Override
        public InitInformationBean createFromParcel(Parcel in) {
            return new InitInformationBean(in);
        }

        @Override
        public InitInformationBean[] newArray(int size) {
            return new InitInformationBean[size];
        }
    };

    public String getTopicTitle() {
        return topicTitle;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    /**
     * An option: the value sent to the server and the text that explains it.
     */
    public static class OptionsBean implements Parcelable {

        private String value;
        private String text;

        /**
         * Reads value and then text, the order in which writeToParcel writes them.
         */
        public OptionsBean(Parcel in) {
            value = in.readString();
            text = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(value);
            dest.writeString(text);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<OptionsBean> CREATOR = new Creator<OptionsBean>() {
            @Override
            public OptionsBean createFromParcel(Parcel in) {
                return new OptionsBean(in);
            }

            @Override
            public OptionsBean[] newArray(int size) {
                return new OptionsBean[size];
            }
        };

        public String getValue() {
            return value;
        }

        public String getText() {
            return text;
        }
    }
}
