/*
 * Shows a QR code image on a dialog-style screen. onCreate inflates the layout, binds the views,
 * decodes the image resource into qrBitmap and puts it in the image view. Both the close handler
 * and onDestroy free that bitmap through releaseBitmap.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;

public class QRCodeDialogActivity extends BaseActivity {
    @BindView(R.id.ll_body)
    RelativeLayout ll_body;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    private Bitmap qrBitmap;

    private Bitmap decodeBitmapFromRaw(int sourceIds){
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //设置为RGB_565
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;
        // The id is read as a raw stream, so a drawable id works here; decodeStream returns null
        // if the data cannot be decoded.
        Bitmap bmp = BitmapFactory.decodeStream(getResources().openRawResource(sourceIds), null, newOpts);
        return bmp;
    }

    private void releaseBitmap(){
        // The null and recycled checks make a second call skip the recycle, for example onDestroy
        // after the close button.
        if(qrBitmap != null && !qrBitmap.isRecycled()){
            qrBitmap.recycle();
            qrBitmap = null;
        }
        // Clearing the image view drops its reference, so it never draws the recycled bitmap.
        iv_image.setImageDrawable(null);
        iv_image.setImageBitmap(null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_dialog);
        // Binding must follow setContentView, and iv_image can only be used after this call.
        ButterKnife.bind(QRCodeDialogActivity.this);
        qrBitmap = decodeBitmapFromRaw(R.drawable.qrcode_download);
        iv_image.setImageBitmap(qrBitmap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseBitmap();
    }

    public void onDialogCloseClick(View v){
        releaseBitmap();
        finish();
    }

}
