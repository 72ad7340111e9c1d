/*
 * Holds a user's message list as Gson reads it. Each message keeps its id, title, text, time and
 * read flag as strings.
 */
package talsaren.soft.liliduo.bean.result;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A user's messages. readStatus "0" is unread.
 */
public class MessagResult {
    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    /**
     * Serializable, so a single message can be written with Java serialization, for example as an
     * Intent extra.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String title;
        private String content;
        private String createTime;
        /**
         * A string flag, so callers compare it with "0" rather than with a number.
         */
        private String readStatus;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReadStatus() {
            return readStatus;
        }
    }
}
