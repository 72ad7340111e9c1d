/*
 * Carries the type, page and pageSize of one message page as ints, which Gson writes under those
 * field names.
 */
package talsaren.soft.liliduo.bean.request;

/**
 * The demo's JSON body for one page of messages.
 */
public class CollectionMessageV2Request {
    private int type;
    private int page;
    private int pageSize;

    public CollectionMessageV2Request(int type, int page, int pageSize) {
        this.type = type;
        this.page = page;
        this.pageSize = pageSize;
    }
}
