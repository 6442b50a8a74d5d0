/*
 * Reads a whole UTF-8 text file, named by the book's _id, into memory as one chapter, breaks it
 * into screen-sized pages and draws the current page for PageView. openBook posts loadChapter,
 * which fills mContent and mChapters; paginate fills mPages once prepareDisplay has supplied a
 * size, whichever of the two arrives last. drawPage, next, prev and skipToChapter then work on
 * mPages and mPagePos, and only STATUS_FINISH allows paging. Progress goes out through
 * OnPageChangeListener, and requests at a chapter's ends go out through OnNextOrPreListener.
 */
package com.cysarex.base.book.widget.page;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.cysarex.base.book.db.entity.CollBookBean;
import com.cysarex.base.book.utils.ReadSettingManager;
import com.cysarex.base.book.utils.ScreenUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lays the text of an opened chapter (the file named by the book's _id) out into pages that fit
 * its PageView, draws the current page and turns pages. Past the last page or before the first it
 * asks the OnNextOrPreListener for the neighbouring chapter.
 */
public class PageLoader {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_EMPTY = 4;

    /**
     * Two full-width spaces, put before every paragraph as its first-line indent.
     */
    private static final String INDENT = "\u3000\u3000";

    private final PageView mPageView;
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private OnPageChangeListener mPageChangeListener;
    private OnNextOrPreListener mNextOrPreListener;

    private CollBookBean mCollBook;
    private String mContent = "";
    private final List<TxtChapter> mChapters = new ArrayList<>();
    /** The pages of the current chapter; each page is its lines, title lines first. */
    private final List<TxtPage> mPages = new ArrayList<>();
    private int mChapterPos;
    private int mPagePos;
    private int mStatus = STATUS_LOADING;
    private int mPageMode;
    private int mBattery = 100;

    private int mDisplayWidth;
    private int mDisplayHeight;
    /**
     * The layout box is the view minus these margins on each side, e.g. a 1080 px view at density
     * 3 loses 45 px per side, leaving 990 px of text width.
     */
    private final int mMarginWidth = ScreenUtils.dpToPx(15);
    private final int mMarginHeight = ScreenUtils.dpToPx(28);
    private int mTextSize;

    public PageLoader(PageView pageView) {
        mPageView = pageView;
        mTipPaint.setTextSize(ScreenUtils.spToPx(12));
        mTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        applyTextSize(ReadSettingManager.getInstance().getTextSize());
    }

    private void applyTextSize(int textSize) {
        mTextSize = textSize;
        mTextPaint.setTextSize(textSize);
        // Titles are 1.2 times the body size, e.g. 48 px text gives 57.6 px titles.
        mTitlePaint.setTextSize(textSize * 1.2f);
    }

    /** Called by the PageView when its size is known or changes. */
    void prepareDisplay(int width, int height) {
        mDisplayWidth = width;
        mDisplayHeight = height;
        // Layout happens only once a chapter is loaded; before that, a redraw is all that is
        // needed.
        if (mStatus == STATUS_FINISH) {
            // If the chapter loaded while the view had no size, paginate left no pages; the first
            // real layout then owes listeners the onPageChange they missed.
            boolean first = mPages.isEmpty();
            paginate(false);
            if (first && !mPages.isEmpty() && mPageChangeListener != null) {
                mPageChangeListener.onPageChange(mPagePos);
            }
        }
        mPageView.invalidate();
    }

    /**
     * Shows the chapter saved for this book. Reading and layout run after the current message, so
     * the caller can finish its own bookkeeping first.
     */
    public void openBook(final CollBookBean collBook) {
        mCollBook = collBook;
        mStatus = STATUS_LOADING;
        mPageView.invalidate();
        mPageView.post(new Runnable() {
            @Override
            public void run() {
                // The identity check drops this post when a later openBook or closeBook has
                // changed mCollBook before it runs.
                if (mCollBook == collBook) {
                    loadChapter();
                }
            }
        });
    }

    private void loadChapter() {
        mChapters.clear();
        mPages.clear();
        try {
            mContent = readFile(new File(mCollBook.get_id()));
        } catch (IOException | RuntimeException e) {
            mContent = "";
            mStatus = STATUS_ERROR;
            mPageView.invalidate();
            return;
        }
        String title = mCollBook.getTitle() == null ? "" : mCollBook.getTitle();
        // The whole file becomes one chapter covering [0, length), titled with the book title or
        // an empty string.
        mChapters.add(new TxtChapter(title, 0, mContent.length()));
        mChapterPos = 0;
        if (mPageChangeListener != null) {
            mPageChangeListener.onCategoryFinish(Collections.unmodifiableList(mChapters));
        }
        mStatus = mContent.trim().isEmpty() ? STATUS_EMPTY : STATUS_FINISH;
        mPagePos = 0;
        if (mStatus == STATUS_FINISH) {
            paginate(true);
        }
        // Listeners get the category list first, then load and chapter change, and a page change
        // only when pages exist (there are none yet if the view has no size).
        if (mPageChangeListener != null) {
            mPageChangeListener.onLoadChapter(mChapters, mChapterPos);
            mPageChangeListener.onChapterChange(mChapterPos);
            if (!mPages.isEmpty()) {
                mPageChangeListener.onPageChange(mPagePos);
            }
        }
        mPageView.invalidate();
    }

    private static String readFile(File file) throws IOException {
        StringBuilder sb = new StringBuilder();
        // readLine strips any line ending and one '\n' is added back, so \r\n and \r files come
        // out as '\n' text that ends in '\n'.
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } finally {
            reader.close();
        }
        return sb.toString();
    }

    /**
     * Breaks the current chapter into pages of the view's size. The page shown stays where it was
     * as far as the new page count allows.
     */
    private void paginate(boolean fromStart) {
        mPages.clear();
        // Without a size or a chapter there is nothing to lay out; pages stay empty, and
        // prepareDisplay lays out again once the size arrives.
        if (mDisplayWidth <= 0 || mDisplayHeight <= 0 || mChapters.isEmpty()) {
            return;
        }
        TxtChapter chapter = mChapters.get(mChapterPos);
        int width = mDisplayWidth - mMarginWidth * 2;
        int height = mDisplayHeight - mMarginHeight * 2;
        // These gaps must match the steps drawPage uses to advance y, so the two have to change
        // together.
        int textInterval = mTextSize / 2;
        int titleInterval = (int) (mTitlePaint.getTextSize() / 2);
        int paraInterval = mTextSize;

        TxtPage page = new TxtPage();
        int used = 0;
        for (String line : breakLines(chapter.getTitle(), mTitlePaint, width)) {
            page.lines.add(line);
            page.titleLines++;
            // Example: 48 px text gives 57 px titles after the int cast plus a 28 px gap, so one
            // title line uses 85 px, and 133 px with the 48 px paragraph gap.
            used += (int) mTitlePaint.getTextSize() + titleInterval;
        }
        used += paraInterval;
        String text = mContent.substring(chapter.getStart(), chapter.getEnd());
        // Splitting on '\n' makes each file line a paragraph; blank ones are dropped below, so
        // empty lines add no space.
        for (String paragraph : text.split("\n")) {
            // The text may bring its own full-width indent, which trim() keeps, so one INDENT replaces it.
            paragraph = paragraph.replaceAll("^[\\s\u3000]+|[\\s\u3000]+$", "");
            if (paragraph.isEmpty()) {
                continue;
            }
            for (String line : breakLines(INDENT + paragraph, mTextPaint, width)) {
                // A new page starts when a line's glyph height would pass the bottom. With height
                // 1000 and 72 px per 48 px line, page one holds 12 lines under a 133 px title and
                // later pages hold 14. A page never starts empty, so an oversized line is still
                // placed.
                if (used + mTextSize > height && !page.lines.isEmpty()) {
                    mPages.add(page);
                    page = new TxtPage();
                    used = 0;
                }
                page.lines.add(line);
                used += mTextSize + textInterval;
            }
        }
        if (!page.lines.isEmpty()) {
            mPages.add(page);
        }
        // A fresh chapter starts at page 0; a relayout keeps the index clamped to the new count,
        // e.g. index 9 becomes 5 when 6 pages remain, and 0 when none do.
        mPagePos = fromStart ? 0 : Math.min(mPagePos, Math.max(0, mPages.size() - 1));
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageCountChange(mPages.size());
        }
    }

    private static List<String> breakLines(String text, Paint paint, int width) {
        List<String> lines = new ArrayList<>();
        while (text.length() > 0) {
            int count = paint.breakText(text, true, width, null);
            // A character wider than the line still gets a line of its own, which keeps the loop
            // advancing and ending.
            if (count <= 0) {
                count = 1;
            }
            lines.add(text.substring(0, count));
            text = text.substring(count);
        }
        return lines;
    }

    /** Draws the current page, or the loading state, onto the PageView's canvas. */
    void drawPage(Canvas canvas) {
        boolean night = ReadSettingManager.getInstance().isNightMode();
        canvas.drawColor(night ? Color.parseColor("#1E1E1E") : Color.parseColor("#F4ECD8"));
        int textColor = night ? Color.parseColor("#A0A0A0") : Color.parseColor("#3E3A33");
        mTextPaint.setColor(textColor);
        mTitlePaint.setColor(textColor);
        mTipPaint.setColor(night ? Color.parseColor("#707070") : Color.parseColor("#8A8170"));

        float tipBaseline = mMarginHeight / 2f + mTipPaint.getTextSize() / 2f;
        // Any status other than FINISH, or a finished chapter with no pages yet, shows a centred
        // status tip instead of text.
        if (mStatus != STATUS_FINISH || mPages.isEmpty()) {
            String tip = mStatus == STATUS_ERROR ? "加载失败" : mStatus == STATUS_EMPTY ? "本章暂无内容" : "正在加载…";
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(tip, mDisplayWidth / 2f, mDisplayHeight / 2f, mTextPaint);
            // The alignment is reset because mTextPaint also draws the page lines left-aligned.
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        canvas.drawText(mChapters.get(mChapterPos).getTitle(), mMarginWidth, tipBaseline, mTipPaint);

        TxtPage page = mPages.get(mPagePos);
        // Each baseline sits one text size below the previous step, and then the gap that paginate
        // counted is added.
        float y = mMarginHeight;
        for (int i = 0; i < page.lines.size(); i++) {
            boolean title = i < page.titleLines;
            TextPaint paint = title ? mTitlePaint : mTextPaint;
            y += paint.getTextSize();
            canvas.drawText(page.lines.get(i), mMarginWidth, y, paint);
            y += title ? paint.getTextSize() / 2 : mTextSize / 2;
            // After the last title line, one body size of space matches paraInterval in paginate.
            if (title && i == page.titleLines - 1) {
                y += mTextSize;
            }
        }

        float bottom = mDisplayHeight - mMarginHeight / 2f + mTipPaint.getTextSize() / 2f;
        // The clock is read at draw time, which is why updateTime only needs to invalidate.
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
        canvas.drawText(time + "  电量 " + mBattery + "%", mMarginWidth, bottom, mTipPaint);
        String pageTip = (mPagePos + 1) + "/" + mPages.size();
        canvas.drawText(pageTip, mDisplayWidth - mMarginWidth - mTipPaint.measureText(pageTip), bottom, mTipPaint);
    }

    /**
     * Turns to the previous page. On the first page it asks for the previous chapter and
     * returns false.
     */
    boolean prev() {
        // While the chapter is not finished, or on the first page, paging backward becomes a
        // request to the chapter listener and the page index stays as it is.
        if (mStatus != STATUS_FINISH || mPagePos <= 0) {
            if (mNextOrPreListener != null) {
                mNextOrPreListener.onPrePager();
            }
            return false;
        }
        mPagePos--;
        pageChanged();
        return true;
    }

    /**
     * Turns to the next page. On the last page it asks for the next chapter and returns false.
     */
    boolean next() {
        if (mStatus != STATUS_FINISH || mPagePos >= mPages.size() - 1) {
            if (mNextOrPreListener != null) {
                mNextOrPreListener.onNextPager();
            }
            return false;
        }
        mPagePos++;
        pageChanged();
        return true;
    }

    private void pageChanged() {
        mPageView.invalidate();
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageChange(mPagePos);
        }
    }

    public void skipToChapter(int pos) {
        // Out-of-range positions are ignored; with the single chapter that loadChapter builds,
        // only 0 is valid.
        if (pos < 0 || pos >= mChapters.size()) {
            return;
        }
        mChapterPos = pos;
        paginate(true);
        if (mPageChangeListener != null) {
            mPageChangeListener.onChapterChange(pos);
        }
        pageChanged();
    }

    /** Text size in pixels; the pages are laid out again and the size is kept for next time. */
    public void setTextSize(int textSize) {
        applyTextSize(textSize);
        // The size is saved even while nothing is loaded; relayout waits for a finished chapter
        // and keeps the current page as far as it can.
        ReadSettingManager.getInstance().setTextSize(textSize);
        if (mStatus == STATUS_FINISH) {
            paginate(false);
            pageChanged();
        }
    }

    public void updateBattery(int level) {
        mBattery = level;
        mPageView.invalidate();
    }

    public void updateTime() {
        mPageView.invalidate();
    }

    public int getChapterPos() {
        return mChapterPos;
    }

    public int getPageStatus() {
        return mStatus;
    }

    public int getPageMode() {
        return mPageMode;
    }

    public void setPageMode(int pageMode) {
        mPageMode = pageMode;
        mPageView.invalidate();
    }

    /**
     * Clearing the book makes a pending openBook post skip loading; no redraw is requested here.
     */
    public void closeBook() {
        mCollBook = null;
        mChapters.clear();
        mPages.clear();
        mContent = "";
        mStatus = STATUS_LOADING;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    public void setOnNextOrPreListener(OnNextOrPreListener listener) {
        mNextOrPreListener = listener;
    }

    /**
     * One laid-out page: its lines in order, the first titleLines of them drawn with the title
     * paint.
     */
    private static class TxtPage {
        final List<String> lines = new ArrayList<>();
        int titleLines;
    }

    /**
     * onPageCountChange comes from every paginate, so during loadChapter it arrives before
     * onLoadChapter.
     */
    public interface OnPageChangeListener {
        void onChapterChange(int pos);

        void onLoadChapter(List<TxtChapter> chapters, int pos);

        void onCategoryFinish(List<TxtChapter> chapters);

        void onPageChange(int pos);

        void onPageCountChange(int count);
    }

    /** Asked for the neighbouring chapter when paging runs past either end. */
    public interface OnNextOrPreListener {
        void onNextPager();

        void onPrePager();
    }
}
