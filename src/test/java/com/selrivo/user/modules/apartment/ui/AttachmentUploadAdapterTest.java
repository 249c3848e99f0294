/*
 * Binds the upload adapter to a real RecyclerView inside a bare FragmentActivity. It then calls
 * the view-holder click listener directly on the holder's cancel and retry views, and records
 * which ClickListener callback fires and with what position. No stub server is involved.
 */
package com.selrivo.user.modules.apartment.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.modules.apartment.entity.AttachmentUploadModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;

/** An attachment whose upload failed: its cancel hands on the row to remove, its retry text and picture the row to upload again. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class AttachmentUploadAdapterTest {

    @Test
    public void cancelAndRetryHandOnTheRow() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        List<String> taps = new ArrayList<>();
        AttachmentUploadAdapter adapter = new AttachmentUploadAdapter();
        // Each callback appends its action word and position, so the order and content of all
        // calls can be compared as one list.
        adapter.setClickListener(new AttachmentUploadAdapter.ClickListener() {
            @Override
            public void onAttachmentClicked(int position, boolean isImage) {
                taps.add("open " + position);
            }

            @Override
            public void onItemClick(int position) {
                taps.add("remove " + position);
            }

            @Override
            public void onRetryClick(int position) {
                taps.add("retry " + position);
            }
        });
        list.setAdapter(adapter);
        adapter.submitList(List.of(new AttachmentUploadModel("pdf", null, -1, "1", "1", null)));
        // Idling the main looper, then measuring and laying the list out at 480 by 800, makes the
        // RecyclerView create and bind the row, so a holder exists at position 0.
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        AttachmentUploadAdapter.ViewHolder holder = (AttachmentUploadAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        // The third constructor argument differs in each call (0, 1, 2), yet the expected list has
        // every callback report position 0, so the reported position is not that argument in these
        // cases.
        new AttachmentViewHolderClickListener(holder, adapter, 0).onClick(holder.getCancelImage());
        new AttachmentViewHolderClickListener(holder, adapter, 1).onClick(holder.getRetryText());
        new AttachmentViewHolderClickListener(holder, adapter, 2).onClick(holder.getRetryImage());
        // Retry text and retry image both lead to onRetryClick, and onAttachmentClicked is never
        // recorded.
        assertEquals(List.of("remove 0", "retry 0", "retry 0"), taps);
    }
}
