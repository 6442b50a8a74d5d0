/*
 * Serves the reading screen by fetching chapter text, notes and chapter lists over HTTP with OkGo,
 * and by caching each fetched chapter as a UTF-8 .txt file under external storage with a matching
 * CollBookBean database record. getBookDetail first looks for that file and record; on a miss it
 * requests the chapter, then posts a MyThread to sHandler, which writes the file, saves and
 * re-reads the record, and messages sHandler, whose handleMessage hands the record to the static
 * mCallback. Because mCallback is static and replaced on every getBookDetail call, results routed
 * through sHandler reach only the most recent caller. onDestory empties sHandler's queue.
 */
package com.cysarex.base.book.model;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.base.book.contract.ReadContract;
import com.cysarex.base.book.db.entity.CollBookBean;
import com.cysarex.base.book.db.helper.CollBookHelper;
import com.cysarex.base.book.info.ElecBookNoteInfo;
import com.cysarex.base.book.info.ElecBookPartListInfo;
import com.cysarex.base.book.info.ReadBookDetailInfo;
import com.cysarex.base.book.utils.StringUtils;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class ReadModel extends BaseModel implements ReadContract.Model {

    /**
     * Paths are relative to the external storage root; OFF_LINE_BOOK_DIR resolves to
     * /readerapp/offline/book, under which each chapter is stored as
     * <phone>/<mch_id>/<params>.txt.
     */
    public static final String FILE_DIR = "/readerapp";
    public static final String OFF_LINE_DIR = FILE_DIR + "/offline";
    public static final String OFF_LINE_BOOK_DIR = OFF_LINE_DIR + "/book";

    /**
     * Static so the static nested MyThread and the static sHandler can reach it; getBookDetail
     * sets it before any request, and each later call overwrites it.
     */
    private static BaseCallback mCallback;

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that first
     * initialises ReadModel, and everything posted or sent here runs on that thread.
     */
    public static Handler sHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only MyThread.run sends messages here, with obj set to the CollBookBean it read back
            // from the database.
            CollBookBean bookBean = (CollBookBean) msg.obj;
            mCallback.onSuccess(bookBean);
        }
    };


    @Override
    public void getBookDetail(int bookId, String params, int chapterId, String mch_id, final BaseCallback<CollBookBean> callback) {

        // The phone string stored in SPUtils names the per-user folder; the arguments land as
        // bookName = mch_id and mchId = phone, giving
        // <root>/readerapp/offline/book/<phone>/<mch_id>/<params>.txt, and the call also creates
        // that folder so a later write has a parent directory.
        String phone = SPUtils.getInstance().getString("phone");
        String bookPath = getBookFileAddress(mch_id, params, phone);
        // A non-null result needs both the file on disk and a database record keyed by this path;
        // otherwise the chapter is fetched.
        CollBookBean collBookBean = getBookInfo(bookPath);
        // Assigned before either branch so a record delivered later through sHandler, or an
        // IOException inside MyThread, reaches this caller's callback.
        mCallback = callback;
        if (collBookBean != null) {
            callback.onSuccess(collBookBean);
        } else {
            OkGo.<ReadBookDetailInfo>get("http://api.readerapp.example/app/app_ebook/yz_chapter_detail.do").tag(mActivity)
                    .params("chapter_id", chapterId).params("book_id", bookId)
                    .execute(new JsonCallback<ReadBookDetailInfo>(ReadBookDetailInfo.class) {
                @Override
                public void onSuccess(Response<ReadBookDetailInfo> response) {
                    super.onSuccess(response);
                    ReadBookDetailInfo result = response.body();
                    try {
                        // chapter_status selects the branch: 1 caches the chapter; 0 or 2 report
                        // the server message with the code appended, so a message "X" with status
                        // 2 becomes "X2"; any other value returns without calling the callback.
                        int resultCode = result.getResult().getChapter_status();
                        if (resultCode == 1) {
                            //根据成功,将文件写到手机
                            String resultPath = Environment.getExternalStorageDirectory() + OFF_LINE_BOOK_DIR + "/" + phone + "/" + mch_id + "/" + params + ".txt";
                            if (result.getResult().getChapter() != null) {
                                String content = result.getResult().getChapter().getContent();
                                String title = result.getResult().getChapter().getChapter_title();
                                int front_chapter = result.getResult().getChapter().getFront_chapter();
                                int next_chapter = result.getResult().getChapter().getNext_chapter();
                                // has_send equal to 1 maps to true and any other value to false;
                                // this flag and bd travel through MyThread into the cached record.
                                boolean hasSend = result.getResult().getHas_send() == 1;
                                int bd = result.getResult().getBd();
                                // MyThread is posted as a Runnable rather than started, so its
                                // run() executes on sHandler's looper thread; the write, the save
                                // and the follow-up message all happen there, and the callback
                                // fires later from handleMessage.
                                sHandler.post(new MyThread(content, resultPath, title, front_chapter, next_chapter, hasSend, bd));
                            } else {
                                callback.onError(new Throwable("暂无此章节2"));
                            }
                        } else if (resultCode == 0) {
                            callback.onError(new Throwable(result.getMessage() + resultCode));
                        } else if (resultCode == 2) {
                            callback.onError(new Throwable(result.getMessage() + resultCode));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(new Throwable("暂无此章节2"));
                    }
                }

                @Override
                public void onError(Response<ReadBookDetailInfo> response) {
                    super.onError(response);
                    callback.onError(response.getException());
                }
            });
        }
    }

    /**
     * Posts book_id and content; the caller's callback is handed to JsonCallback, which is the
     * only place the response goes, and nothing is cached.
     */
    @Override
    public void pushNote(int bookID, String content, final BaseCallback<BaseResultInfo> callback) {
        OkGo.<BaseResultInfo>post("http://api.readerapp.example/app/app_ebook/yz_add_note.do").tag(mActivity)
                .params("book_id", bookID).params("content", content)
                .execute(new JsonCallback<BaseResultInfo>(BaseResultInfo.class, callback) {
                });
    }

    /**
     * Requests one page of notes for bookID by currentPage; same pass-through to the caller's
     * callback as pushNote, with no local caching.
     */
    @Override
    public void getNoteList(int bookID, int page, final BaseCallback<ElecBookNoteInfo> callback) {
        OkGo.<ElecBookNoteInfo>get("http://api.readerapp.example/app/app_ebook/yz_note_list.do").tag(mActivity)
                .params("book_id", bookID).params("currentPage", page)
                .execute(new JsonCallback<ElecBookNoteInfo>(ElecBookNoteInfo.class, callback) {
                });
    }

    /**
     * Requests one page of the chapter list for bookId; the response goes straight to the caller's
     * callback.
     */
    @Override
    public void getBookTree(int bookId, int currentPage, final BaseCallback<ElecBookPartListInfo> callback) {
        OkGo.<ElecBookPartListInfo>get("http://api.readerapp.example/app/app_ebook/yz_chapter_list.do").tag(mActivity)
                .params("book_id", bookId).params("currentPage", currentPage)
                .execute(new JsonCallback<ElecBookPartListInfo>(ElecBookPartListInfo.class, callback) {
                });
    }


    //创建文件夹
    private boolean createPersonalBookFile(String mchId, String bookName) {
        // Creates <root>/readerapp/offline/book/<mchId>/<bookName> along with any missing parents;
        // the result is true only when the folder already existed.
        boolean isExist = true;
        File bookDir = new File(Environment.getExternalStorageDirectory(), OFF_LINE_BOOK_DIR + "/" + mchId + "/" + bookName);
        if (!bookDir.exists()) {
            bookDir.mkdirs();
            isExist = false;
        }
        return isExist;
    }

    //获取文件地址
    private String getBookFileAddress(String bookName, String params, String mchId) {
        // Ensures the folder exists before returning the file path, so a FileOutputStream opened
        // on the path later has its parent directory.
        createPersonalBookFile(mchId, bookName);
        return Environment.getExternalStorageDirectory() + OFF_LINE_BOOK_DIR + "/" + mchId + "/" + bookName + "/" + params + ".txt";
    }

    //查询本地数据库
    private CollBookBean getBookInfo(String bookPath) {
        // A missing file returns null without touching the database; otherwise the record is
        // looked up with the path as its id, the same id MyThread stores.
        File file = new File(bookPath);
        if (!file.exists()) {
            return null;
        }
        return CollBookHelper.getsInstance().findBookById(bookPath);
    }

    /**
     * 生成文件
     */
    public static class MyThread extends Thread {
        private final static String TAG = "My Thread ===> ";
        /**
         * Holds one chapter's data from the network callback until the write; preID and nextID are
         * the neighbouring chapter ids, and sendBD is the response's bd value.
         */
        private String filePath;
        private String content;
        private String title;
        private int preID;
        private int nextID;
        private boolean hasSend;
        private int sendBD;

        public MyThread(String content, String path, String title, int preID, int nextID, boolean hasSend, int sendBD) {
            this.filePath = path;
            this.content = content;
            this.title = title;
            this.preID = preID;
            this.nextID = nextID;
            this.hasSend = hasSend;
            this.sendBD = sendBD;
        }

        @Override
        public void run() {
            // Overwrites any existing file at filePath because FileOutputStream opens it without
            // append, then records it; an IOException skips the save and the message and goes to
            // mCallback.onError instead.
            try {
                File file = new File(filePath);
                // 写入的时候，一定要使用自己指定字符集例如：GBK，UTF-8，GB2312
                BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
                out.write(content);
                out.flush();
                out.close();
                CollBookBean book = new CollBookBean();
                book.setLocal(true);
                // The absolute path doubles as the record id, which is how getBookInfo and the
                // read-back below find this record.
                book.set_id(file.getAbsolutePath());
                book.setTitle(title);
                book.setLastChapter("开始阅读");
                book.setAuthor(nextID + ""); //author 字段存放下一章ID
                book.setCover(preID + "");  //cover 字段存放上一章ID
                book.setHasCp(hasSend);
                book.setShortIntro(sendBD + "");  //shortIntro 字段存放 bd 值
                // The timestamp uses the pattern yyyy-MM-dd'T'HH:mm:ss, with a literal T between
                // the date and the time.
                book.setLastRead(StringUtils.dateConvert(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss")); //每次更新时间
                CollBookHelper.getsInstance().saveBook(book);
                // Reads the record back after saving instead of sending the local object, so the
                // callback gets what the database holds.
                CollBookBean bean = CollBookHelper.getsInstance().findBookById(filePath);
                // obtainMessage takes a pooled Message already targeted at sHandler; handleMessage
                // then passes its obj to mCallback.
                Message message = sHandler.obtainMessage();
                message.obj = bean;
                sHandler.sendMessage(message);
            } catch (IOException e) {
                e.printStackTrace();
                // mCallback belongs to the latest getBookDetail call, which may not be the call
                // that queued this write.
                mCallback.onError(e);
            }
        }
    }

    @Override
    public void onDestory() {
        super.onDestory();
        // A null token removes every pending Runnable and message on the shared static handler,
        // including any queued by other ReadModel instances, so a queued write or result delivery
        // is dropped.
        sHandler.removeCallbacksAndMessages(null);
    }
}
