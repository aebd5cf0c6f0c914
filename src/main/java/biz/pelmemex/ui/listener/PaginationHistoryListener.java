/*
 * Single callback through which a caller requests that more data be downloaded.
 */
package biz.pelmemex.ui.listener;

public interface PaginationHistoryListener {

    void downloadMore();
}
