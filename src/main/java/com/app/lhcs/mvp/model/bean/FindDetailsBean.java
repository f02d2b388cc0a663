/*
 * Holds one discovery post: its author, text, counters, the current user's like, comment and
 * follow flags, and its pictures. The outer fields are read-only. Each PictureListBean can be
 * written into and rebuilt from a Parcel, so a single picture entry can travel between Android
 * components.
 */
package com.app.lhcs.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Detail of one discovery post.
 */
public class FindDetailsBean {

    private int discoveryId;
    private String recordId;
    private int lotteryType;
    private int type; // 1: picture post, 2: video post
    private int userId;
    private String username;
    private String headPic;
    private String description;
    private String createTime;
    private int clickCount;
    private int thumbUp; // 1 when the current user liked it
    /**
     * This count is a String while commentCount and concernCount are ints, so a caller must parse
     * it before doing any arithmetic.
     */
    private String thumbUpCount;
    private int comment; // 1 when the current user commented
    private int commentCount;
    private int concern; // 1 when the current user follows the author
    private int concernCount;
    private List<PictureListBean> pictureList;

    public int getDiscoveryId() {
        return discoveryId;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public String getThumbUpCount() {
        return thumbUpCount;
    }

    public int getComment() {
        return comment;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getConcern() {
        return concern;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public List<PictureListBean> getPictureList() {
        return pictureList;
    }

    /**
     * Implements Parcelable by hand, writing and reading the three private fields in one fixed
     * order.
     */
    public static class PictureListBean implements Parcelable {

        private String imageUrl;
        private int width;
        private int height;

        public String getImageUrl() {
            return imageUrl;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        /**
         * An empty constructor kept beside the Parcel one, so an instance can also be created
         * without a Parcel.
         */
        public PictureListBean() {
        }

        /**
         * Reads imageUrl, then width, then height, in the same order that writeToParcel writes
         * them. If either side is reordered the values swap; for example, the width would be read
         * back as the height.
         */
        protected PictureListBean(Parcel in) {
            imageUrl = in.readString();
            width = in.readInt();
            height = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(imageUrl);
            dest.writeInt(width);
            dest.writeInt(height);
        }

        /**
         * Returns 0 because the three fields hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable needs this creator to rebuild entries. newArray returns an array of nulls of
         * the requested size for the framework to fill.
         */
        public static final Creator<PictureListBean> CREATOR = new Creator<PictureListBean>() {
            @Override
            public PictureListBean createFromParcel(Parcel in) {
                return new PictureListBean(in);
            }

            @Override
            public PictureListBean[] newArray(int size) {
                return new PictureListBean[size];
            }
        };
    }
}
