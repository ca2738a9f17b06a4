package us.tallerio.zus.debug.driverbehaviour.kalmanrx.jkalman;

import us.tallerio.zus.debug.driverbehaviour.kalmanrx.jama.Matrix;

/**
 * Standard Kalman filter
 */
public class KalmanFilter
{

	/** Dimensionality of the dynamic system state parameters */
	int dynamicParams;

	/** Dimensionality of the measurement state parameters */
	int measureParams;

	/** Dimensionality of the dynamic system control parameters */
	int controlParams;

	/** Predicted state vector (dynamicParams x 1) x_k- = A*x[k-1] + B*u[k]*/
	Matrix statePre;           //  x_k- - priori state estimate

	/** Corrected state vector (dynamicParams x 1) */
	Matrix statePost;          //  x_k  - postori state estimate

	/** State transition matrix (dynamicParams x dynamicParams) */
	Matrix transitionMatrix;   //  A

	/** Process noise covariance matrix (dynamicParams x dynamicParams) */
	Matrix processNoiseCov;    //  Q = E[w[k] x w[k]^T] w ~ N (0, Q)

	/** Measurement matrix (measureParams x dynamicParams)*/
	Matrix measurementMatrix;  // H

	/** Measurement noise covariance matrix (measureParams x measureParams)  v ~ N (0, R) */
	Matrix measurementNoiseCov;  //  R

	/** A priori error estimate covariance matrix (dynamicParams x dynamicParams)*/
	Matrix errorCovPre;	//  P_k- = A*P_k-1*A^T + Q

	/** A posteriori error estimate covariance matrix (dynamicParams x dynamicParams)*/
	Matrix errorCovPost; //  P_k  = (I - K_k*H)*P_k-

	/** Kalman gain matrix (dynamicParams x measureParams) */
	Matrix gain;

	/** Control matrix */
	Matrix controlMatrix;  //  B

	// temp matrices
	Matrix tempPredictCov;   // A*P_k-1
	Matrix hErrorCovPre;     // H*P_k-
	Matrix innovationCov;    // H*P_k-*H' + R
	Matrix solvedGain;       // transposed gain
	Matrix innovation;       // z - H*x_k-


	/**
	 * The KalmanFilter constructor. Creates a Kalman filter with the specified
	 * matrices.
	 *   @param dynamicParams - Dimensionality of the state.
	 *   @param measureParams - Dimensionality of the measurement.
	 *   @param controlParams - Dimensionality of the control vector.
	 *
	 * @throws IllegalArgumentException
	 */
	public KalmanFilter( int dynamicParams, int measureParams, int controlParams ) throws IllegalArgumentException
	{
		if ((dynamicParams <= 0) || (measureParams <= 0)) {
			throw new IllegalArgumentException( "Kalman filter: Illegal dimensions." );
		}

		if (controlParams < 0) {
			controlParams = dynamicParams;
		}

		this.dynamicParams = dynamicParams;
		this.measureParams = measureParams;
		this.controlParams = controlParams;


		/** Predicted state vector (dynamicParams x 1) */
		statePre = new Matrix(dynamicParams, 1);

		/** Corrected state vector (dynamicParams x 1) */
		statePost = new Matrix(this.dynamicParams, 1);

		/** State transition matrix (dynamicParams x dynamicParams) */
		transitionMatrix = Matrix.identity(this.dynamicParams, this.dynamicParams);

		/// Process noise covariance matrix (dynamicParams x dynamicParams) */
		processNoiseCov = Matrix.identity(this.dynamicParams, this.dynamicParams,  1e-3);

		/// Measurement matrix (measureParams x dynamicParams)*/
		measurementMatrix = Matrix.identity(measureParams, this.dynamicParams);

		/// Measurement noise covariance matrix (measureParams x measureParams)  v ~ N (0, R) */
		measurementNoiseCov = Matrix.identity(measureParams, measureParams, 1e-1);

		/// A priori error estimate covariance matrix (dynamicParams x dynamicParams)*/
		errorCovPre = new Matrix(this.dynamicParams, this.dynamicParams);

		///  A posteriori error estimate covariance matrix (dynamicParams x dynamicParams)*/
		errorCovPost = Matrix.identity(this.dynamicParams, this.dynamicParams);

		/// Kalman gain matrix (dynamicParams x measureParams) */
		gain = new Matrix(this.dynamicParams, measureParams);

		/// Control matrix */
		if (this.controlParams > 0) {
			controlMatrix = new Matrix(this.dynamicParams, this.controlParams);
		}
		else {
			controlMatrix = null;
		}

		// temp matrices
		tempPredictCov = new Matrix( this.dynamicParams, this.dynamicParams );
		hErrorCovPre = new Matrix( measureParams, this.dynamicParams );
		innovationCov = new Matrix( measureParams, measureParams );
		solvedGain = new Matrix( measureParams, this.dynamicParams );
		innovation = new Matrix( measureParams, 1 );
	}

	/**
	 * The KalmanFilter constructor. Creates a Kalman filter with the specified
	 * matrices.
	 *   @param dynamicParams - Dimensionality of the state.
	 *   @param measureParams - Dimensionality of the measurement.
	 *
	 * @throws IllegalArgumentException
	 */
	public KalmanFilter( int dynamicParams, int measureParams ) throws IllegalArgumentException
	{
		this(dynamicParams, measureParams, 0);
	}


	/**
	 * Computes a predicted state without a control vector.
	 *
	 * @return Predicted state parameters.
	 */
	public Matrix Predict()
	{
		return Predict( null );
	}

	/**
	 * Computes a predicted state.
	 *   @param control The control vector (control parameters x 1),
	 *                  or null if there is no control input.
	 *
	 * @return Predicted state parameters.
	 */
	public Matrix Predict( Matrix control )
	{
		// project the state ahead
		// x_k = A*x_k-1 + B*u_k
		statePre = transitionMatrix.times(statePost);

		// adjust it if it's control-dependent
		if ((control != null) && (controlParams > 0)) {
			statePre = controlMatrix.gemm( control, statePre, 1, 1 );
		}

		// project the error covariance ahead
		// P_k = A*P_k-1*A' + Q
		tempPredictCov = transitionMatrix.times( errorCovPost );
		errorCovPre = tempPredictCov.gemm( transitionMatrix.transpose(), processNoiseCov, 1, 1 );

		return statePre;
	}

	/**
	 * Adjusts the corrected state.
	 *   @param measurement The measured system parameters
	 * @return Corrected state
	 */
	public Matrix Correct( Matrix measurement )
	{
		// temporary matrices
		/// hErrorCovPre = H*errorCovPre
		hErrorCovPre = measurementMatrix.times( errorCovPre );
		/// measurementMatrix * errorCovPre * measurementMatrix' + measurementNoiseCov */
		innovationCov = hErrorCovPre.gemm( measurementMatrix.transpose(), measurementNoiseCov, 1, 1 );
		// calcGain gain = errorCovPre * transpose(measurementMatrix) * innovationCov.Inverse();
		solvedGain =  innovationCov.solve( hErrorCovPre);
		this.gain = solvedGain.transpose();

		// Compute system innovation
		innovation = measurementMatrix.gemm(statePre, measurement, -1, 1);
		/// corrected state */
		statePost = gain.gemm(innovation, statePre, 1, 1);

		// calcErrorCov errorCovPost = errorCovPre - (gain * measurementMatrix * errorCovPre);
		errorCovPost = gain.gemm( hErrorCovPre, errorCovPre, -1, 1 );

		return statePost;
	}

	public Matrix getControl_matrix() {
		return controlMatrix;
	}

	public Matrix getError_cov_post() {
		return errorCovPost;
	}

	public Matrix getError_cov_pre() {
		return errorCovPre;
	}

	public Matrix getGain() {
		return gain;
	}

	public Matrix getMeasurement_matrix() {
		return measurementMatrix;
	}

	public Matrix getMeasurement_noise_cov() {
		return measurementNoiseCov;
	}

	public Matrix getProcess_noise_cov() {
		return processNoiseCov;
	}

	public Matrix getState_post() {
		return statePost;
	}

	public Matrix getState_pre() {
		return statePre;
	}

	public Matrix getTransition_matrix() {
		return transitionMatrix;
	}

	public void setControl_matrix(Matrix controlMatrix) {
		this.controlMatrix = controlMatrix;
	}

	public void setError_cov_post(Matrix errorCovPost) {
		this.errorCovPost = errorCovPost;
	}

	public void setError_cov_pre(Matrix errorCovPre) {
		this.errorCovPre = errorCovPre;
	}

	public void setGain(Matrix gain) {
		this.gain = gain;
	}

	public void setMeasurement_matrix(Matrix measurementMatrix) {
		this.measurementMatrix = measurementMatrix;
	}

	public void setMeasurement_noise_cov(Matrix measurementNoiseCov) {
		this.measurementNoiseCov = measurementNoiseCov;
	}

	public void setProcess_noise_cov(Matrix processNoiseCov) {
		this.processNoiseCov = processNoiseCov;
	}

	public void setState_post(Matrix statePost) {
		this.statePost = statePost;
	}

	public void setState_pre(Matrix statePre) {
		this.statePre = statePre;
	}

	public void setTransition_matrix(Matrix transitionMatrix) {
		this.transitionMatrix = transitionMatrix;
	}
}
