/*
 * A RecyclerView adapter that draws the twelve keypad cells from a list of labels, showing each
 * label as text except at position 11, where the text is hidden and an image is shown instead.
 */
package ixlarex.siso.com.libpay;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 九宫格数字
 */
public class PayKeyboardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PayKeyboardAdapter(@Nullable List<String> data) {
        super(R.layout.item_keyboard, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Position 11 is the delete key in PayPasswordDialog, so its image replaces the empty
        // label, while position 9 still shows its empty text.
        if (helper.getLayoutPosition() != 11) {
            helper.setText(R.id.tv, item)
                    .setVisible(R.id.tv, true)
                    .setVisible(R.id.iv, false);
        } else {
            helper.setVisible(R.id.tv, false)
                    .setVisible(R.id.iv, true);
        }
    }
}
