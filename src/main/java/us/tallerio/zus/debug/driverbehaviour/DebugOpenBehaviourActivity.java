/*
 * Fuses accelerometer, gyroscope and magnetometer readings into an orientation, counts sudden
 * changes in orientation and acceleration, and combines those counts with GPS speed into a
 * periodic safety score shown on a debug screen. Sensor callbacks store raw vectors and integrate
 * gyro rotation into rotationMatrix and orientation. One Timer runs FusionTask every 10 ms to
 * blend gyro and acc/mag angles, derive per-tick deltas and update threshold counters, and runs
 * BehaviorScoreTask every 2 s to turn those counters, speed and braking state into safeScore.
 * Location callbacks feed speed, braking, trip counting and a pause/resume stopwatch. While
 * recording is on, both tasks append rows to a CSV file in the app's files directory, and changed
 * counters are also saved to shared preferences.
 */
package us.tallerio.zus.debug.driverbehaviour;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;

import us.tallerio.util.MainHandler;
import us.tallerio.zus.R;

/**
 * Keeps all sensor, fusion and scoring state as fields shared by sensor callbacks, location
 * callbacks and the two timer tasks; both tasks run on the one Timer thread, so they never overlap
 * each other.
 */
public class DebugOpenBehaviourActivity extends AppCompatActivity {

    // sensor
    float accelX, accelY, accelZ;
    /**
     * Change in each accelerometer axis between two FusionTask ticks, computed as previous minus
     * current, so a falling reading gives a positive delta.
     */
    float accelDeltaX, accelDeltaY, accelDeltaZ;
    /**
     * Wall-clock millis of the latest location update; onLocationChanged compares it with
     * startTime to derive passedTime.
     */
    long lastFixTime;
    long startTime;
    /**
     * Copy of the latest gyroscope rates, one per axis, used as the rotation axis and speed for
     * one integration step.
     */
    private float[] gyroRate = new float[3];
    /**
     * Used two ways: as the smallest rate norm that is still normalized, and as the factor that
     * turns nanosecond timestamps into seconds.
     */
    private static final float NORM_EPSILON = 1.0E-9f;
    /**
     * Row-major 3x3 rotation built up from gyro steps; starts as identity, is multiplied by every
     * gyro delta and is replaced by the fused angles on every FusionTask tick.
     */
    private float[] rotationMatrix = new float[9];
    /**
     * Azimuth, pitch and roll in radians read from rotationMatrix; FusionTask overwrites it with
     * the fused values, so integration carries on from the blend.
     */
    private float[] orientation = new float[3];
    /**
     * Only tested against zero to tell the first gyro event apart; lastGyroNanos keeps the exact
     * long timestamp for the interval.
     */
    private float lastGyroTime;
    private long lastGyroNanos;
    private boolean firstGyro = true;
    /**
     * Orientation from gravity and magnetic field alone; while all three angles are still zero,
     * gyroFunction ignores gyro events.
     */
    private float[] accMagRotation = new float[9];
    private float[] accMagOrientation = new float[3];
    private float[] magneticVector = new float[3];
    private float[] accelVector = new float[3];
    /**
     * Each holds the event's own values array rather than a copy and stays null until that sensor
     * first reports, which computeQuaternion checks.
     */
    private float[] magneticValues;
    private float[] accelValues;
    /**
     * Output of the complementary filter, in the same azimuth, pitch, roll order as orientation.
     */
    private float[] fusedOrientation = new float[3];


    // data
    private TextView statusView;
    private TextView infoView;
    private TextView scoreView;
    /**
     * Fused angles from the previous tick; subtracting the current angle gives the deltas below.
     */
    Float prevFusedPitch= 0f;
    Float prevFusedRoll= 0f;
    Float prevFusedYaw = 0f;
    Float prevQuatY = 0f;
    Float prevQuatZ = 0f ;
    Float prevQuatX = 0f;

    /**
     * Per-tick change, previous minus current; updateValues tests them against fixed bands.
     */
    Float deltaFusedPitch= 0f;
    Float deltaFusedRoll= 0f;
    Float deltaFusedYaw = 0f;
    Float deltaQuatY = 0f;
    Float deltaQuatZ = 0f ;
    Float deltaQuatX = 0f;

    /**
     * fusedPitch is fusedOrientation[1], fusedRoll is [2] and fusedYaw is [0].
     */
    float fusedPitch;
    float fusedRoll;
    float fusedYaw;
    /**
     * The x, y and z parts of the acc/mag quaternion; its w part is not kept.
     */
    float quatY;
    float quatZ;
    float quatX;
    public static final float EPSILON = 1.0E-9f;
    public static final int MAX_SAMPLES = 10;

    /**
     * Set by updateValues only when an accelerometer delta leaves its band, cleared at the start
     * of every counted sample; BehaviorScoreTask uses them to choose the higher pitch or yaw
     * score.
     */
    Boolean swerveYFlag = false;
    Boolean swerveXFlag = false;

    /**
     * Running counts of samples whose delta left its band; nothing in this class resets them.
     */
    int overYawCount = 0;
    int overPitchCount = 0;
    int overPitchQCount = 0;
    int overYawQCount = 0;

    /**
     * Truncated weighted sums of the counters, divided by sampleCount in BehaviorScoreTask to give
     * rates.
     */
    int finalOverYaw= 0;
    int finalOverPitch = 0;
    int overXCount = 0;
    int overYCount = 0;
    boolean anyOverChanged = false;
    /**
     * Starts at 1 and wraps from 2250 back to 1, so the rate divisions never divide by zero.
     */
    int sampleCount = 1;

    /**
     * 10 is the safest value; every result averaged in is between 1.0 and 9.7.
     */
    double safeScore = 0.00 ;
    double scoreBuffer = 0;
    /**
     * Zero means no earlier score, so the first result is stored without averaging.
     */
    double previousScore = 0;



    //use when calling back for locaton usage
    double latitude ;
    double longitude ;
    /**
     * Latest location speed times 2.23, the scale all speed limits in this class use.
     */
    private float speed = 0.0f;
    /**
     * Speed snapshot taken when passedTime is a multiple of 5; later speeds are compared with it
     * for braking and acceleration.
     */
    float referenceSpeed = 0f;
    private int rapidAccelCount = 0;
    private float scoreLimit = 10.0f;
    /**
     * Stopwatch origin; resume moves it forward by the paused span so elapsed time excludes
     * pauses.
     */
    private long runStartNanos = 0;
    private long pauseStartNanos = 0;
    private long stopNanos = 0;
    private int sharpDecelCount = 0;
    Boolean harshBraking = false;
    /**
     * 1 after a trip was counted above 30, back to 0 below 30, so each rise above 30 counts once.
     */
    int overSpeedLatch = 0;
    int tripCount = 0;
    int maxSpeed = 0;

    /**
     * Every safeScore in order; created in initData before the timer starts.
     */
    List<Double> scoreHistory;

    // flag to indicate that values have been obtained
    private boolean initialized = false;

    /**
     * Set each time recording starts; writeCsvRecord returns before using it while recording is
     * off.
     */
    private String csvPath;

    private final int trackingMode = 1;

    private String prefsName = "driverscoreapp";

    private EditText pathInput;

    /**
     * Toggled by the start button and checked by writeCsvRecord before any file access.
     */
    private boolean recording;

    /**
     * One thread runs both tasks; cancelled in onDestroy.
     */
    private Timer timer = new Timer();
    private SensorListener sensorListener;
    /**
     * Each stays null when its provider is disabled or permission was not yet granted; onDestroy
     * checks before removing.
     */
    private LocationCallback gpsCallback;
    private LocationCallback netCallback;
    private boolean running;
    private boolean paused;

    public boolean isPaused() {
        return this.paused;
    }

    public boolean isRunning() {return this.running; }

    /**
     * Builds a new formatter on every call; used only for log lines.
     */
    private String currentTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
                .format(new Date(System.currentTimeMillis()));
    }

    /**
     * Builds a row-major rotation from orientation[0] as azimuth, [1] as pitch and [2] as roll,
     * composed as yaw · (pitch · roll); gyroFunction and FusionTask use it to turn angles back
     * into the matrix that gyro steps are applied to.
     */
    private float[] eulerToMatrix(float[] orientation) {
        float sinx = (float) Math.sin(orientation[1]);
        float cosx = (float) Math.cos(orientation[1]);
        float siny = (float) Math.sin(orientation[2]);
        float cosy = (float) Math.cos(orientation[2]);
        float sinz = (float) Math.sin(orientation[0]);
        float cosz = (float) Math.cos(orientation[0]);
        // pitch
        float[] x = new float[9];
        x[0] = 1;
        x[1] = 0;
        x[2] = 0;
        x[3] = 0;
        x[4] = cosx;
        x[5] = sinx;
        x[6] = 0;
        x[7] = -sinx;
        x[8] = cosx;
        // roll
        float[] y = new float[9];
        y[0] = cosy;
        y[1] = 0;
        y[2] = siny;
        y[3] = 0;
        y[4] = 1;
        y[5] = 0;
        y[6] = -siny;
        y[7] = 0;
        y[8] = cosy;
        // yaw
        float[] z = new float[9];
        z[0] = cosz;
        z[1] = sinz;
        z[2] = 0;
        z[3] = -sinz;
        z[4] = cosz;
        z[5] = 0;
        z[6] = 0;
        z[7] = 0;
        z[8] = 1;
        return multiplyMatrices(z, multiplyMatrices(x, y));
    }

    /**
     * Turns angular rates and a time value into rotation-vector form [x, y, z, w] =
     * [sin(θ/2)·axis, cos(θ/2)], the layout getRotationMatrixFromVector reads; norm·dT is taken as
     * θ/2, so callers pass half the interval. Example: 2 rad/s over 0.01 s is passed as dT 0.005,
     * giving θ/2 = 0.01.
     */
    private void axisAngleToQuaternion(float[] axisOfRotation,
                                       float[] quaternion, float dT) {
        float[] normalizedAxisOfRotation = new float[3];

        float norm = (float) Math.sqrt(axisOfRotation[0] * axisOfRotation[0]
                + axisOfRotation[1] * axisOfRotation[1] + axisOfRotation[2]
                * axisOfRotation[2]);
        // Below the threshold the axis stays all zeros, so the result is [0, 0, 0, cos(θ/2)] with
        // θ/2 near zero: a step with essentially no rotation.
        if (norm > NORM_EPSILON) {
            normalizedAxisOfRotation[0] = axisOfRotation[0] / norm;
            normalizedAxisOfRotation[1] = axisOfRotation[1] / norm;
            normalizedAxisOfRotation[2] = axisOfRotation[2] / norm;
        }
        double thetaOverTwo = norm * dT;
        float sinThetaOverTwo = (float) Math.sin(thetaOverTwo);
        float cosThetaOverTwo = (float) Math.cos(thetaOverTwo);
        quaternion[0] = sinThetaOverTwo * normalizedAxisOfRotation[0];
        quaternion[1] = sinThetaOverTwo * normalizedAxisOfRotation[1];
        quaternion[2] = sinThetaOverTwo * normalizedAxisOfRotation[2];
        quaternion[3] = cosThetaOverTwo;
    }

    /**
     * Without fine location permission it only asks for it and returns; onRequestPermissionsResult
     * calls back here once request code 1 is granted. With permission, each enabled provider gets
     * its own listener, with updates at most every 1000 ms and 5 m.
     */
    private void startLocationUpdates() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //first ask for permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //no permission, request it with request code 1
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }

        //ask for GPS location updates
        boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Both providers may run together and write the same fields, so whichever update arrives
        // last sets speed.
        if (gpsEnabled) {
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 5.0f, gpsCallback = new LocationCallback());
        }

        //ask for NETWORK location updates
        boolean netEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (netEnabled) {
            lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 5.0f, netCallback = new LocationCallback());
        }
    }

    //registering sensors
    private void registerSensors() {
        // All three sensors share one listener at the fastest rate; the listener is kept so
        // onDestroy can unregister it.
        SensorManager sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        SensorListener sl = sensorListener = new SensorListener();
        sm.registerListener(sl, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
        sm.registerListener(sl, sm.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_FASTEST);

        sm.registerListener(sl, sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_FASTEST);
    }

    /**
     * Row-major 3x3 product left·right into a new array; neither input is changed. Swapping the
     * arguments gives a different rotation.
     */
    private float[] multiplyMatrices(float[] left, float[] right){

        // Each entry is row i of left times column j of right; product[1] uses left row 0 and
        // right column 1.
        float[] product = new float[9];
        product[0] = left[0]*right[0]+left[1]*right[3]+left[2]*right[6];
        product[1] = left[0]*right[1]+left[1]*right[4]+left[2]*right[7];
        product[2] = left[0]*right[2]+left[1]*right[5]+left[2]*right[8];

        product[3] = left[3]*right[0]+left[4]*right[3]+left[5]*right[6];
        product[4] = left[3]*right[1]+left[4]*right[4]+left[5]*right[7];
        product[5] = left[3]*right[2]+left[4]*right[5]+left[5]*right[8];

        product[6] = left[6]*right[0]+left[7]*right[3]+left[8]*right[6];
        product[7] = left[6]*right[1]+left[7]*right[4]+left[8]*right[7];
        product[8] = left[6]*right[2]+left[7]*right[5]+left[8]*right[8];

        return product;
    }

    /**
     * initData runs before sensors and timers start, so rotationMatrix is identity and
     * scoreHistory exists before any callback or task uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //android lifecycle methods
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_behaviour);

        // get GUI controls
        scoreView = findViewById(R.id.tvScore);

        startTime  = System.currentTimeMillis();
        initData();
        startLocationUpdates();
        // register sensors
        registerSensors();
        // set up timer tasks
        timer.scheduleAtFixedRate(new FusionTask(), 2000l, 10l);
        // BehaviorScoreTask first runs after 1 s and then every 2 s, FusionTask after 2 s and
        // every 10 ms; on the single Timer thread a late run waits for the other instead of
        // overlapping it.
        timer.scheduleAtFixedRate(new BehaviorScoreTask(),1000l,2000l);
        Button startBtn = findViewById(R.id.btnStart);
        // Shows the path of the current CSV file.
        TextView textView = findViewById(R.id.texPath);

        // toggle CSV recording
        startBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each start builds a new file name from the current millis, so every recording
                // goes to its own file; stopping only clears the flag and leaves the file in
                // place.
                if(!recording) {
                    recording = true;
                    String basePath = getFilesDir().getAbsolutePath();
                    csvPath = basePath + File.separator +
                            "drive_sensor_"+String.valueOf(System.currentTimeMillis())+".csv";
                    textView.setText(csvPath);
                    startBtn.setText("End");
                } else {
                    recording = false;
                    startBtn.setText("Start");
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, matching the single permission requested with code 1.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops further task runs from being scheduled while sensors and location
        // listeners are removed.
        timer.cancel();
        SensorManager sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorListener != null) sm.unregisterListener(sensorListener);
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (gpsCallback != null) lm.removeUpdates(gpsCallback);
        if (netCallback != null) lm.removeUpdates(netCallback);
        super.onDestroy();
    }

    /**
     * Returns -1 when not running; otherwise the run time up to the pause in nanoseconds,
     * returning the same value again if already paused.
     */
    public long pause() {
        if (!this.isRunning())
            return -1;
        if (this.isPaused()) return this.pauseStartNanos - this.runStartNanos;

        this.pauseStartNanos = System.nanoTime();
        this.paused = true;
        return this.pauseStartNanos - this.runStartNanos;
    }

    /**
     * Example: started at 100, paused at 400 (300 elapsed), resumed at 1000 gives runStartNanos
     * 700, so a stop at 1200 reports 500, which is 300 plus 200 of running.
     */
    public void resume() {
        if (!this.isPaused() || !this.isRunning()) return;
        long pausedNanos = this.pauseStartNanos - this.runStartNanos;
        this.runStartNanos = System.nanoTime() - pausedNanos;
        this.paused = false;
    }

    /**
     * Restarts the clock from now and discards earlier elapsed time; pauseStartNanos -1 marks that
     * no pause has happened yet.
     */
    public void start() {
        this.runStartNanos = System.nanoTime();
        this.running = true;
        this.paused = false;
        this.pauseStartNanos = -1;

    }

    /**
     * Returns -1 when not running; while paused it reports the time up to the pause, so paused
     * time is never counted.
     */
    public long stop() {
        if (!this.isRunning())
            return -1;
        if (this.isPaused()) {
            this.running = false;
            this.paused = false;
            return this.pauseStartNanos - this.runStartNanos;
        }

        this.stopNanos = System.nanoTime();
        this.running = false;
        return this.stopNanos - this.runStartNanos;
    }


    //data initialization
    private void initData() {
        scoreHistory = new ArrayList();

        orientation[0] = 0.0f;
        orientation[1] = 0.0f;
        orientation[2] = 0.0f;
        // Identity, so the first multiplication in gyroFunction just returns the other factor.
        rotationMatrix[0] = 1.0f;
        rotationMatrix[1] = 0.0f;
        rotationMatrix[2] = 0.0f;
        rotationMatrix[3] = 0.0f;
        rotationMatrix[4] = 1.0f;
        rotationMatrix[5] = 0.0f;
        rotationMatrix[6] = 0.0f;
        rotationMatrix[7] = 0.0f;
        rotationMatrix[8] = 1.0f;
    }

    /**
     * Accelerometer reading at the previous FusionTask tick.
     */
    float prevAccelX, prevAccelY, prevAccelZ;

    /**
     * Called once per FusionTask tick, so deltas compare readings about 10 ms apart, not
     * successive sensor events; the first call only seeds the previous values and leaves deltas at
     * 0. Example: prevAccelX 9.8 and accelX 6.5 give accelDeltaX 3.3, outside the ±3 band in
     * updateValues.
     */
    private void computeAccelDeltas(){
        if (!initialized) {
            prevAccelX = accelX;
            prevAccelY = accelY;
            prevAccelZ = accelZ;
            initialized = true;
        } else {
            accelDeltaX = prevAccelX-accelX ;
            accelDeltaY = prevAccelY-accelY ;
            accelDeltaZ = prevAccelZ-accelZ ;

            prevAccelX = accelX;
            prevAccelY = accelY;
            prevAccelZ = accelZ;
        }
    }

    /**
     * Runs on every accelerometer event with the latest copied magnetometer vector; when
     * getRotationMatrix returns false, accMagOrientation and the label keep their last values.
     */
    public void calculateAccMagOrientation()
    {
        if(SensorManager.getRotationMatrix(accMagRotation, null, accelVector, magneticVector))
        {
            SensorManager.getOrientation(accMagRotation, accMagOrientation);

            // Looked up on every event; shows azimuth, pitch and roll in radians.
            TextView axis = (TextView) findViewById(R.id.tvGravity);
            axis.setText("方位 -->" + accMagOrientation[0] + " 俯仰 -->" + accMagOrientation[1] + "倾侧 -->" + accMagOrientation[2]);

        }
    }

    /**
     * Fills q as [w, x, y, z] from a row-major rotation matrix: magnitudes come from the diagonal,
     * signs from off-diagonal differences, and Math.max(0, ...) keeps rounding from giving a
     * negative square-root argument. Example: the identity gives w = sqrt(4)/2 = 1 and x = y = z =
     * 0.
     */
    private void matrixToQuaternion(float[] q, float[] r) {
        q[0] = (float) Math.sqrt(Math.max(0, 1 + r[0] + r[4] + r[8])) / 2;
        q[1] = Math.copySign((float) Math.sqrt(Math.max(0, 1 + r[0] - r[4] - r[8])) / 2, r[7] - r[5]);
        q[2] = Math.copySign((float) Math.sqrt(Math.max(0, 1 - r[0] + r[4] - r[8])) / 2, r[2] - r[6]);
        q[3] = Math.copySign((float) Math.sqrt(Math.max(0, 1 - r[0] - r[4] + r[8])) / 2, r[3] - r[1]);
    }

    /**
     * Does nothing until both accelerometer and magnetometer have reported, or when
     * getRotationMatrix fails; then the quaternion fields and deltas from the last success stay in
     * place for updateValues.
     */
    public void computeQuaternion(){
        float[] RTmp = new float[9];
        float[] It = new float[9];
        float dataQuat [] = new float[4];
        //Get the rotation matrix and the inclination matrix
        if (magneticValues != null && accelValues != null) {

            if (SensorManager.getRotationMatrix(RTmp, It, accelValues, magneticValues)) {

                float orientationTmp []= new float[3];
                SensorManager.getOrientation(RTmp, orientationTmp);

                // quaternion from the rotation matrix
                matrixToQuaternion(dataQuat, RTmp);

                // dataQuat holds w, x, y, z; w is not kept.
                quatX = dataQuat[1];
                quatY= dataQuat[2];
                quatZ = dataQuat[3];

                // Previous minus current, like the fused deltas.
                deltaQuatY = prevQuatY - quatY;
                deltaQuatZ = prevQuatZ - quatZ;
                deltaQuatX = prevQuatX - quatX;

                prevQuatY =  quatY;
                prevQuatZ =  quatZ;
                prevQuatX =  quatX;
            }
        }
    }

    /**
     * Integrates each gyro reading into rotationMatrix and reads orientation from it; synchronized
     * on the activity, like FusionTask's blend, so the timer thread never blends a half-updated
     * matrix.
     */
    public synchronized void gyroFunction(SensorEvent event) {

        // don't start until first accelerometer/magnetometer orientation has been acquired
        if (accMagOrientation[0] == 0.0f &&
                accMagOrientation[1] == 0.0f &&
                accMagOrientation[2] == 0.0f)
        {return;}

        // initialization of the gyroscope based rotation matrix
        if(firstGyro){
            // The first usable event multiplies rotationMatrix by the matrix built from the
            // acc/mag angles, so integration starts from that orientation.
            float[] initMatrix = eulerToMatrix(accMagOrientation);
            float[] test = new float[3];

            SensorManager.getOrientation(initMatrix, test);
            rotationMatrix = multiplyMatrices(rotationMatrix, initMatrix) ;

            firstGyro = false;
        }

        float[] deltaVector = new float[4];

        // The first event only records its timestamp; deltaVector stays all zeros for it.
        if(lastGyroTime != 0) {//非第一次（第一次只做初始化）
            // Timestamps are in nanoseconds, so multiplying by 1e-9 gives seconds: events
            // 10,000,000 ns apart give dT 0.01.
            final float dT = (event.timestamp - lastGyroNanos) * NORM_EPSILON;

            System.arraycopy(event.values, 0, gyroRate, 0, 3);
            // Half the interval is passed because axisAngleToQuaternion treats norm·dT as θ/2.
            axisAngleToQuaternion(gyroRate, deltaVector, dT / 2.0f);
        }

        lastGyroTime = event.timestamp;
        lastGyroNanos = event.timestamp;

        float[] deltaMatrix = new float[9];
        SensorManager.getRotationMatrixFromVector(deltaMatrix, deltaVector);
        // The step is the right-hand factor; swapping the order gives a different rotation.
        rotationMatrix = multiplyMatrices(rotationMatrix, deltaMatrix) ;
        SensorManager.getOrientation(rotationMatrix, orientation);

    }



    //scheduled tasks
    private class FusionTask extends TimerTask
    {
        /**
         * Complementary filter weights, 85% gyro-integrated angle and 15% acc/mag angle, summing
         * to 1.
         */
        float kprev = 0.85f;
        float kcurr = 1 - kprev;
        /**
         * Each tick computes accel deltas, blends and feeds the blend back into the gyro state,
         * then computes fused and quaternion deltas, counts band crossings and writes an optional
         * CSV row; updateValues reads every delta made earlier in the tick, so the order must
         * stay.
         */
        public void run()
        {
            Log.d("calculateFused", currentTimestamp());

            computeAccelDeltas();

            synchronized (DebugOpenBehaviourActivity.this) {
            // blend gyro and acc/mag orientation, handling the wrap-around at +/-PI
            if (orientation[0] < -Math.PI/2 && accMagOrientation[0] > 0) {
                // Angles near +π and -π point the same way, so the negative one is lifted by 2π
                // before averaging and the result wrapped back. Example: gyro -3.0 and acc/mag 3.0
                // give 0.85·3.283 + 0.15·3.0 = 3.241, above π, stored as -3.042 rather than the
                // plain average -2.1.
                fusedOrientation[0] = (float) (kprev*(orientation[0] + 2*Math.PI) + kcurr*accMagOrientation[0]);
                fusedOrientation[0] -= fusedOrientation[0] > Math.PI ? 2*Math.PI: 0;
            } else if (accMagOrientation[0] < -Math.PI/2 && orientation[0] > 0) {
                fusedOrientation[0] = (float) (kprev*orientation[0] + kcurr*(accMagOrientation[0] + 2*Math.PI));
                fusedOrientation[0] -= fusedOrientation[0] > Math.PI ? 2*Math.PI: 0;
            } else {
                fusedOrientation[0] = kprev*orientation[0] + kcurr*accMagOrientation[0];
            }
            // Pitch and roll get the same wrap handling as azimuth.
            if (orientation[1] < -Math.PI/2 && accMagOrientation[1] > 0) {
                fusedOrientation[1] = (float) (kprev*(orientation[1] + 2*Math.PI) + kcurr*accMagOrientation[1]);
                fusedOrientation[1] -= fusedOrientation[1] > Math.PI ? 2*Math.PI: 0;
            } else if (accMagOrientation[1] < -Math.PI/2 && orientation[1] > 0) {
                fusedOrientation[1] = (float) (kprev*orientation[1] + kcurr*(accMagOrientation[1] + 2*Math.PI));
                fusedOrientation[1] -= fusedOrientation[1] > Math.PI ? 2*Math.PI: 0;
            } else {
                fusedOrientation[1] = kprev*orientation[1] + kcurr*accMagOrientation[1];
            }
            if (orientation[2] < -Math.PI/2 && accMagOrientation[2] > 0) {
                fusedOrientation[2] = (float) (kprev*(orientation[2] + 2*Math.PI) + kcurr*accMagOrientation[2]);
                fusedOrientation[2] -= fusedOrientation[2] > Math.PI ? 2*Math.PI: 0;
            } else if (accMagOrientation[2] < -Math.PI/2 && orientation[2] > 0) {
                fusedOrientation[2] = (float) (kprev*orientation[2] + kcurr*(accMagOrientation[2] + 2*Math.PI));
                fusedOrientation[2] -= fusedOrientation[2] > Math.PI ? 2*Math.PI: 0;
            } else {
                fusedOrientation[2] = kprev*orientation[2] + kcurr*accMagOrientation[2];
            }

            // Replacing the gyro matrix with the blend makes the next gyro steps start from the
            // fused angles rather than from the gyro's own sum.
            rotationMatrix = eulerToMatrix(fusedOrientation);

            // overwrite gyro matrix and orientation with fused orientation
            System.arraycopy(fusedOrientation, 0, orientation, 0, 3);
            }

            // Read outside the lock; fusedOrientation is written only by this task, so these
            // values match the blend above.
            fusedPitch = fusedOrientation[1];
            fusedRoll = fusedOrientation[2];
            fusedYaw = fusedOrientation[0];
            deltaFusedPitch= prevFusedPitch- fusedPitch;
            deltaFusedRoll= prevFusedRoll- fusedRoll;
            deltaFusedYaw = prevFusedYaw - fusedYaw;

            prevFusedPitch= fusedPitch;
            prevFusedRoll= fusedRoll;
            prevFusedYaw = fusedYaw;

            // computeQuaternion must run before updateValues, which tests the quaternion deltas.
            computeQuaternion();
            updateValues();

            try {
                // Written only while recording, tagged fused with score 0.0; exceptions are
                // printed and not rethrown, because an exception escaping a TimerTask would end
                // the Timer thread and stop both tasks.
                writeCsvRecord(System.currentTimeMillis(), "fused", 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Every 2 s maps speed, braking state and the cumulative band-crossing rates into sub-scores
     * of 0 to 10, weights them into an unsafe score, converts that to safeScore, averages it with
     * the previous one, then stores, shows and records it.
     */
    @SuppressLint("SetTextI18n")
    private class BehaviorScoreTask extends TimerTask
    {
        int speedScore = 0;
        int brakeScore = 0;
        int turnScore = 0;
        int pitchScore = 0;
        int yawScore = 0;
        /**
         * Keeps its default of 0, so any positive speed scores 10 and only standing still scores
         * 1.
         */
        float speedLimit;
        double pitchRate = finalOverPitch/sampleCount;
        double yawRate = finalOverYaw/sampleCount ;
        public void run()
        {

            Log.d("BehaviorAnalysis",currentTimestamp());
            // Cast before dividing so small counts keep their fraction: 6 over a sampleCount of
            // 200 gives 0.03, under the 0.04 pitch limit.
            pitchRate = (double) finalOverPitch/sampleCount;
            yawRate = (double) finalOverYaw/sampleCount;
            if(speed > speedLimit) {
                speedScore = 10;
            }
            else{
                speedScore = 1;
            }
            // Reflects only the most recent location update.
            if(harshBraking) {
                brakeScore = 10;
            }
            else{
                brakeScore =0 ;
            }

            // Always 0, so its 0.2 weight adds nothing.
            turnScore = 0;

            // Only whether the latest counted sample crossed a band decides if pitch and yaw score
            // at all; then a high cumulative rate scores 8, or 10 with the swerve flag, and a low
            // rate 2, or 8 with the flag.
            if (anyOverChanged == true){
                if (pitchRate < 0.04){
                    if (swerveXFlag==true){
                        pitchScore = 8;
                    }else{
                        pitchScore = 2;
                    }
                }else {
                    if (swerveXFlag==true){
                        pitchScore = 10;
                    }
                    else{
                        pitchScore = 8;
                    }
                }


                if (yawRate < 0.01){
                    if (swerveYFlag==true){
                        yawScore = 8;
                    }else{
                        yawScore = 2;
                    }
                }else{
                    if (swerveYFlag==true){
                        yawScore = 10;
                    }
                    else{
                        yawScore = 8;
                    }

                }



            }else{
                pitchScore = 0;
                yawScore = 0;
            }


            //high score means SUPER unsafe
            double score = 0.3 *speedScore+0.2 *brakeScore+0.2 *turnScore+0.2 *pitchScore +0.2 *yawScore ;

            //This safeScore now means super safe
            if(score <10){
                // With these sub-scores the raw score lies between 0.3 (speed 1, everything else
                // 0) and 9.0 (speed, braking, pitch and yaw all 10), so safeScore ranges from 9.7
                // down to 1.0.
                safeScore = 10 - score;
            }
            if(score>10){
                safeScore = 0;
            }
            if( previousScore != 0){
                // Example: speed 10 alone gives score 3.0 and safeScore 7.0; with previousScore
                // 9.0 the stored value becomes 8.0, and each result is halved into the next one.
                safeScore = (safeScore+previousScore)/2;
            }


            scoreHistory.add(safeScore);
            previousScore = safeScore;

            Log.i("MapsActivity", "count : " +sampleCount);
            Log.i("MapsActivity", "score : " +safeScore);
            Log.i("MapsActivity", "final Pitch rate : " +pitchRate);
            Log.i("MapsActivity", "final Yaw rate : " +yawRate);

            Runnable updateScoreViewRunnable = new Runnable() {
                public void run() {
                    scoreView.setText("safeScore = " + safeScore);
                }
            };

            // The view update is handed to MainHandler as a Runnable rather than done on the timer
            // thread.
            MainHandler.post(updateScoreViewRunnable);

            try {
                writeCsvRecord(System.currentTimeMillis(), "behavior",safeScore);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }




    /**
     * Opens the file in append mode, writes one row and closes it on every call, so each row is on
     * disk before the next tick. The 48 header names and the 48 values passed to printRecord match
     * by position, so a column added to one must be added to the other at the same place.
     */
    private void writeCsvRecord(long timeMillis, String type, Double score) throws Exception {
        if(!recording) return;

        String[] header = new String[] {
                "timestamp","source","score",
                // accelerometer
                "accel_0","accel_1","accel_2",
                // magnetic field
                "magnet_0","magnet_1","magnet_2",

                // accelerometer deltas
                "xAccCalibrated","yAccCalibrated","zAccCalibrated",
                //accMagOrientation  _0 方位  _1 俯仰    _2 倾侧
                "accMagOrientation_0","accMagOrientation_1","accMagOrientation_2",
                //gyro orientation
                "gyroOrientation_0","gyroOrientation_1","gyroOrientation_2",
                //quaternion components, previous values and deltas
               "mYaw", "mPitch", "mRoll",
               "getPitchQ", "getRollQ","getYawQ",
               "newPitchOutQ","newRollOutQ","newYawOutQ",

                //fusedOrientation
                "fusedOrientation_0","fusedOrientation_1","fusedOrientation_2",
                "getPitch","getRoll", "getYaw",
                "newPitchOut","newRollOut","newYawOut",
                "overX","overY","xAccChange","yAccChange",
               "count","writeCheck",
                "overYaw","overPitch", "overYawQ","overPitchQ",
                 "finalOverPitch","finalOverYaw",

        };

        File csvFile = new File(csvPath);
        CSVFormat format = CSVFormat.DEFAULT.withHeader(header).withSkipHeaderRecord();
        // Only the first row of a new file carries the header; later calls skip it.
        if(!csvFile.exists()) {
            format = CSVFormat.DEFAULT.withHeader(header);
        }
        BufferedWriter writer = new BufferedWriter(new FileWriter(new File(csvPath), true));
        CSVPrinter printer = new CSVPrinter(writer, format);
        printer.printRecord(timeMillis, type, score,
                accelVector[0],accelVector[1],accelVector[2],
                magneticVector[0],magneticVector[1],magneticVector[2],
                accelDeltaX,accelDeltaY,accelDeltaZ,
                accMagOrientation[0],accMagOrientation[1],accMagOrientation[2],
                orientation[0],orientation[1],orientation[2],
                quatX, quatY, quatZ,
                prevQuatY, prevQuatZ,prevQuatX,
                deltaQuatY, deltaQuatZ,deltaQuatX,
                fusedOrientation[0],fusedOrientation[1],fusedOrientation[2],
                prevFusedPitch,prevFusedRoll, prevFusedYaw,
                deltaFusedPitch,deltaFusedRoll,deltaFusedYaw,
                overXCount, overYCount, swerveXFlag, swerveYFlag,
                sampleCount,anyOverChanged,
                overYawCount,overPitchCount, overYawQCount,overPitchQCount,
                finalOverPitch,finalOverYaw
        );
        printer.flush();
        // Closing the printer also closes the writer and file underneath.
        printer.close();
    }


    /**
     * Counts a sample only when the fused pitch and yaw deltas, the quaternion x and y deltas and
     * the accel X and Y deltas are all non-zero; an accel axis with no new reading between two
     * ticks has a delta of exactly 0, so that tick is skipped.
     */
    public void updateValues(){

        if(  deltaFusedPitch != 0  &&  deltaQuatY != 0  && deltaFusedYaw != 0  &&  deltaQuatX != 0  )
        {
            if(accelDeltaX ==0 || accelDeltaY ==0){
                return;
            }

            Log.d("updateValues", currentTimestamp()+" -> "+ String.valueOf(sampleCount));

            Log.d("updateValues--before", "overPitch="+overPitchCount);
            // Flags describe only this sample and stay until the next counted sample, so
            // BehaviorScoreTask sees the last counted sample, not every sample since its previous
            // run.
            anyOverChanged = false;
            swerveXFlag =false;
            swerveYFlag =false;

            sampleCount ++ ;

            // Only sampleCount wraps; the counters keep their totals across the wrap.
            if (sampleCount == 225*10){
                sampleCount = 1;
            }

            //record how many sample over threshold

            if ((deltaFusedYaw > 0.3)||(deltaFusedYaw < -0.3)){
                // Bands in radians per tick: yaw outside ±0.3 and pitch outside ±0.12 each add one
                // crossing.
                overYawCount = overYawCount +1;
                anyOverChanged = true;
            }

            if ((deltaFusedPitch > 0.12)||(deltaFusedPitch < -0.12)){
                overPitchCount = overPitchCount +1;
                anyOverChanged = true;
            }


            // The quaternion x delta feeds overPitchQCount and the y delta overYawQCount; below
            // they are weighted into finalOverYaw and finalOverPitch respectively.
            if ( (deltaQuatX > 0.3) || (deltaQuatX< -0.3)){
                overPitchQCount  = overPitchQCount  +1;
                anyOverChanged = true;
            }


            if ( (deltaQuatY > 0.12) || (deltaQuatY< -0.12)){
                overYawQCount  = overYawQCount  +1;
                anyOverChanged = true;
            }



            // Accelerometer deltas are in m/s² per tick: X outside ±3 and Y outside ±2.5 also set
            // the swerve flags.
            if ((accelDeltaX > 3) || accelDeltaX< -3){
                overXCount = overXCount + 1;
                anyOverChanged = true;
                swerveXFlag = true;
            }

            if ((accelDeltaY > 2.5) || (accelDeltaY < -2.5) ){
                overYCount = overYCount + 1;
                anyOverChanged = true;
                swerveYFlag = true;
            }


            if(overPitchCount != 0  || overYawQCount != 0 ){
                // Truncated weighted sum: 5 pitch crossings and 4 quaternion-y crossings give
                // (int)(5 + 1.2) = 6; the guard only skips this while both counts are still zero.
                finalOverPitch = (int) (overPitchCount + overYawQCount*0.3);
            }

            if(overYawCount != 0  || overPitchQCount != 0){
                // Example: 3 yaw crossings and 2 quaternion-x crossings give (int)(3 + 0.8) = 3.
                finalOverYaw = (int) (overYawCount + overPitchQCount*0.4);
            }

            //when have any change , update local value
            if(anyOverChanged){
                // Saved only on samples where some band was crossed; commit() writes synchronously
                // on the timer thread.
                SharedPreferences prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("overPitch",finalOverPitch);
                editor.putInt("overYaw",finalOverYaw);
                editor.putInt("overX",overXCount);
                editor.putInt("overY",overYCount);
                editor.commit();
                Log.i("updateValues-changed", currentTimestamp());

            }

        }
    }

    // sensor event listener
    class SensorListener implements SensorEventListener {
        public void onAccuracyChanged(Sensor sensor, int accuracy) {}
        /**
         * Accelerometer events update both the raw fields and the acc/mag orientation, while
         * magnetometer events only store their vector, so acc/mag orientation refreshes at the
         * accelerometer's rate; gyro events go straight to gyroFunction.
         */
        public void onSensorChanged(SensorEvent event) {

            switch (event.sensor.getType()){
                case Sensor.TYPE_ACCELEROMETER:
                    // Keeps the event's array itself; accelVector below is an independent copy.
                    accelValues = event.values;
                    accelX = accelValues[0] ;
                    accelY = accelValues[1] ;
                    accelZ = accelValues[2] ;

                    System.arraycopy(event.values, 0, accelVector, 0, 3);
                    calculateAccMagOrientation();

                    break;
                case Sensor.TYPE_GYROSCOPE:
                    gyroFunction(event);
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    magneticValues = event.values;
                    System.arraycopy(event.values, 0, magneticVector, 0, 3);
                    break;
                default:
                    break;
            }
        }
    }


    //geo calback

    class LocationCallback implements LocationListener {
        /**
         * Every update from either provider refreshes position and speed labels, then braking,
         * acceleration, trip and stopwatch state.
         */
        public void onLocationChanged(@NonNull Location location) {
            Log.d("onLocationChanged", "entered");
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // 2.23 turns metres per second into about miles per hour; every speed limit below uses
            // this scale.
            speed = location.getSpeed()*2.23f ;
            Log.d("onLocationChanged", "latitude: " + String.valueOf(latitude));
            Log.d("onLocationChanged", "longitude: " + String.valueOf(longitude));
            Log.d("onLocationChanged", "currentSpeed: " + String.valueOf(speed));

            TextView textLat = findViewById(R.id.textLat);
            TextView textLng = findViewById(R.id.textLng);
            TextView textSpd = findViewById(R.id.textSpd);

            // 将 latitude 和 longitude 转换为字符串并设置到 TextView 中
            textLat.setText(String.valueOf(latitude));
            textLng.setText(String.valueOf(longitude));
            textSpd.setText(String.valueOf(speed));

            lastFixTime = System.currentTimeMillis();

            // startTime comes before lastFixTime, so the difference is zero or negative and
            // passedTime runs from 0 down to -59; Java's remainder keeps the sign, yet the == 0
            // tests below still match multiples. Example: 12,345 ms after start gives -12, which
            // is even but not a multiple of 5.
            int passedTime = (int) ((startTime- lastFixTime)/1000 % 60);

            // On a multiple of 5 the reference becomes the current speed; if it is also even the
            // differences below are 0, and if odd the braking flag is cleared, so such an update
            // never flags braking or acceleration.
            if (passedTime%5==0){
                referenceSpeed =speed;
            }

            if (passedTime % 2 == 0){
                // Example: reference 50 and speed 28 is a drop of 22 from at least 35, so braking
                // is flagged and counted; the flag lasts only until the next update.
                if(referenceSpeed>=35.0f && referenceSpeed-speed >=20.0f){
                    sharpDecelCount++;
                    harshBraking = true;
                }else{
                    harshBraking = false;
                }
            }else{
                harshBraking =false;
            }

            if (passedTime % 2 == 0){
                // A gain of 20 or more over the reference counts as rapid acceleration; unlike
                // braking, no flag is kept.
                if(speed-referenceSpeed >=20){
                    rapidAccelCount++;
                }
            }

            if( speed > 30){

                // Above 30 the stopwatch is started, or resumed when already running; resume does
                // nothing unless paused.
                if(!isRunning()) {
                    start();
                } else {
                    resume();
                }

                // Counts one trip per rise above 30; a speed of exactly 30 neither counts a trip
                // nor clears the latch.
                if(overSpeedLatch == 0) {
                    tripCount++;
                    overSpeedLatch = 1;
                }
            }
            if (speed < 30) {
                overSpeedLatch = 0;
            }

            if (maxSpeed < speed){
                // Stored truncated to a whole number.
                maxSpeed = (int)speed;
            }
        }
    }


}
