package us.tallerio.zus.mine.ui.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import us.tallerio.db.model.mine.VerifyIDDO;
import us.tallerio.db.model.mine.VerifyPhotoDO;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.di.component.AppComponent;
import us.tallerio.zus.mine.data.MiningApi;
import us.tallerio.zus.mine.ui.widget.verification.VerificationAddPhoto;
import us.tallerio.zus.mine.ui.widget.verification.VerificationEditText;

/**
 * ID and vehicle verification for mining, opened from the verification screen: an ID or a vehicle
 * typed with its photos picked from the album is submitted and verified, with nothing left to
 * submit; a verified ID opens its form with what was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class MiningVerifyActivityTest {

    private String vehicleId;

    @Before
    public void setUp() throws Exception {
        ApiConfig.INSTANCE.setRedirectUrl("http://127.0.0.1:" + BackendServer.start(0));
        vehicleId = Start.signIn().getId();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        ApiConfig.INSTANCE.setRedirectUrl(null);
    }

    @Test
    public void aVerifiedIdOpensForReview() throws Exception {
        AppComponent app = ZusApplication.Companion.getZusComponent();
        VerifyIDDO id = new VerifyIDDO();
        id.userId = app.getIUserManager().getLatestUserId();
        id.firstName = "Ada";
        id.lastName = "Driver";
        id.idType = "passport";
        id.idNumber = "X1234567";
        id.frontPhoto = photo("front.jpg");
        id.handheldPhoto = photo("handheld.jpg");
        app.getIMiningManager().postIdVerify(id).blockingGet();

        Activity status = Robolectric.buildActivity(MiningVerifyActivity.class).setup().get();
        View row = status.findViewById(R.id.item_id);
        awaitVerified(row.findViewById(R.id.tvState));
        row.performClick();
        Activity form = start(MiningVerifyIDActivity.class);
        Start.waitFor(() -> "Ada".equals(((VerificationEditText) form.findViewById(R.id.v_first_name)).getValue()));
        assertEquals("Ada", ((VerificationEditText) form.findViewById(R.id.v_first_name)).getValue());
        assertEquals("Driver", ((VerificationEditText) form.findViewById(R.id.v_last_name)).getValue());
        assertEquals("X1234567", ((VerificationEditText) form.findViewById(R.id.v_id_no)).getValue());
        assertEquals(form.getString(R.string.verified), ((TextView) form.findViewById(R.id.tv_verify_state)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void anIdTypedWithItsPhotosIsSubmittedAndVerified() throws Exception {
        Activity status = Robolectric.buildActivity(MiningVerifyActivity.class).setup().get();
        View row = status.findViewById(R.id.item_id);
        Start.waitFor(row::hasOnClickListeners);
        row.performClick();
        Activity form = start(MiningVerifyIDActivity.class);
        // The birthday opens its picker once the record has loaded.
        View birthday = form.findViewById(R.id.v_birthday).findViewById(R.id.textView);
        Start.waitFor(birthday::hasOnClickListeners);

        type(form, R.id.v_first_name, "Ada");
        type(form, R.id.v_last_name, "Driver");
        type(form, R.id.v_id_no, "X1234567");
        birthday.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pickFromAlbum(form, R.id.v_front_photo);
        pickFromAlbum(form, R.id.v_handheld_photo);
        form.findViewById(R.id.btn_submit).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        TextView state = form.findViewById(R.id.tv_verify_state);
        awaitVerified(state);
        assertEquals(View.GONE, form.findViewById(R.id.btn_submit).getVisibility());
        VerifyIDDO sent = MiningApi.INSTANCE.getIDVerify().blockingGet();
        assertEquals("Ada", sent.firstName);
        assertEquals("X1234567", sent.idNumber);
    }

    @Test
    public void aVehicleTypedWithItsPhotosIsSubmittedAndVerified() throws Exception {
        Activity status = Robolectric.buildActivity(MiningVerifyActivity.class).setup().get();
        ViewGroup rows = status.findViewById(R.id.ll_layout);
        Start.waitFor(() -> rows.getChildCount() > 0);
        View row = rows.getChildAt(0);
        row.performClick();
        Activity form = start(MiningVerifyVehicleActivity.class);
        assertEquals(vehicleId, form.getIntent().getStringExtra("vehicle_id"));

        type(form, R.id.licensePlateNumberEditText, "ABC123");
        ((EditText) form.findViewById(R.id.vinCodeEditText).findViewById(R.id.edit)).setText("1HGCM82633A004352");
        pickFromAlbum(form, R.id.vehicleFrontAddPhoto);
        pickFromAlbum(form, R.id.vehicleDetailAddPhoto);
        form.findViewById(R.id.submitButton).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        awaitVerified(form.findViewById(R.id.verifyTextView));
        assertEquals(View.GONE, form.findViewById(R.id.submitButton).getVisibility());
        // The verification screen's row follows.
        awaitVerified(row.findViewById(R.id.tvState));
        assertEquals("ABC123", MiningApi.INSTANCE.getVehicleVerify(vehicleId).blockingGet().carPlateNumber);
    }

    /** The album is asked for the gallery permission first; once the user allows it, the picture picked is uploaded. */
    @Test
    public void aPhotoPickedOnceTheGalleryIsAllowedIsUploaded() throws Exception {
        Activity status = Robolectric.buildActivity(MiningVerifyActivity.class).setup().get();
        View row = status.findViewById(R.id.item_id);
        Start.waitFor(row::hasOnClickListeners);
        row.performClick();
        Activity form = start(MiningVerifyIDActivity.class);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album/picture.jpg");
        picture.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        VerificationAddPhoto photo = form.findViewById(R.id.v_front_photo);
        photo.findViewById(R.id.rl_photo).performClick();
        MaterialDialog sources = (MaterialDialog) ShadowDialog.getLatestDialog();
        sources.onItemSelected(sources, new View(form), 1, sources.getItems().get(1), false);
        Start.settle();
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Start.settle();
        ShadowActivity.IntentForResult album = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Start.waitFor(() -> photo.getValue().url != null);
        assertNotNull(photo.getValue().url);
    }

    /** Taps the photo, picks the album and answers with a picture, as the gallery would; it is uploaded. */
    private static void pickFromAlbum(Activity form, int field) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album/picture.jpg");
        picture.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        VerificationAddPhoto photo = form.findViewById(field);
        photo.findViewById(R.id.rl_photo).performClick();
        // The second source offered is the album.
        MaterialDialog sources = (MaterialDialog) ShadowDialog.getLatestDialog();
        sources.onItemSelected(sources, new View(form), 1, sources.getItems().get(1), false);
        Start.settle();
        ShadowActivity.IntentForResult album = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Start.waitFor(() -> photo.getValue().url != null);
        assertNotNull(photo.getValue().url);
    }

    private static void type(Activity form, int field, String text) {
        ((EditText) form.findViewById(field).findViewById(R.id.editText)).setText(text);
    }

    private static VerifyPhotoDO photo(String name) {
        VerifyPhotoDO photo = new VerifyPhotoDO();
        photo.name = name;
        photo.url = "https://files.example/" + name;
        photo.mimeType = "image/jpeg";
        return photo;
    }

    private static void awaitVerified(TextView state) throws InterruptedException {
        String verified = state.getContext().getString(R.string.verified);
        Start.waitFor(() -> verified.contentEquals(state.getText()));
        assertEquals(verified, state.getText().toString());
    }

    /** Starts the activity the last click asked for, as the system would. */
    private static Activity start(Class<? extends Activity> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
