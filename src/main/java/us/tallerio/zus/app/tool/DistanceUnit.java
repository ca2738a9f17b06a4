/*
 * Converts distances between meters, feet, miles and kilometers. Each constant overrides all five
 * methods; the base versions throw AbstractMethodError, so a new constant that skips one fails at
 * call time. Conversions pass through meters: a unit scales to meters with its own factor, and
 * METERS then divides by the target factor. convert runs from the argument unit into the receiving
 * unit. For example, MILES.convert(1, KILOMETERS) calls KILOMETERS.toMiles(1), which gives
 * METERS.toMiles(1000) = 1000 / 1609.344 ≈ 0.6214.
 */
package us.tallerio.zus.app.tool;

public enum DistanceUnit {

    METERS {
        @Override
        public double convert(double distance, DistanceUnit srcUnit) {
            // Converts into meters from srcUnit by delegating to the source unit's own toMeters.
            return srcUnit.toMeters(distance);
        }

        @Override
        public double toMeters(double distance) {
            return distance;
        }

        @Override
        public double toMiles(double distance) {
            return distance / METER_PER_MILE;
        }

        @Override
        public double toKilometers(double distance) {
            return distance / METER_PER_KM;
        }

        @Override
        public double toFeet(double distance) {
            return distance / METER_PER_FEET;
        }
    },

    FEET {
        @Override
        public double convert(double distance, DistanceUnit srcUnit) {
            return srcUnit.toFeet(distance);
        }

        @Override
        public double toFeet(double distance) {
            return distance;
        }

        @Override
        public double toMeters(double distance) {
            return distance * METER_PER_FEET;
        }

        @Override
        public double toMiles(double distance) {
            // Routes through meters: 5280 feet times 0.3048 is 1609.344 meters, which METERS
            // divides back to 1 mile, up to floating-point rounding.
            return METERS.toMiles(toMeters(distance));
        }

        @Override
        public double toKilometers(double distance) {
            return METERS.toKilometers(toMeters(distance));
        }
    },

    MILES {
        @Override
        public double convert(double distance, DistanceUnit srcUnit) {
            return srcUnit.toMiles(distance);
        }

        @Override
        public double toMiles(double distance) {
            return distance;
        }

        @Override
        public double toMeters(double distance) {
            return distance * METER_PER_MILE;
        }

        @Override
        public double toFeet(double distance) {
            return METERS.toFeet(toMeters(distance));
        }

        @Override
        public double toKilometers(double distance) {
            return METERS.toKilometers(toMeters(distance));
        }
    },

    KILOMETERS {
        @Override
        public double convert(double distance, DistanceUnit srcUnit) {
            return srcUnit.toKilometers(distance);
        }

        @Override
        public double toKilometers(double distance) {
            return distance;
        }

        @Override
        public double toMeters(double distance) {
            return distance * METER_PER_KM;
        }

        @Override
        public double toMiles(double distance) {
            return METERS.toMiles(toMeters(distance));
        }

        @Override
        public double toFeet(double distance) {
            return METERS.toFeet(toMeters(distance));
        }
    };

    /**
     * Meters per foot, kilometer and mile. These are the exact international definitions, and
     * every non-identity conversion in the enum uses only these three factors.
     */
    static final double METER_PER_FEET = 0.3048;
    static final double METER_PER_KM = 1000;
    static final double METER_PER_MILE = 1609.344;

    /**
     * The base bodies exist only to be overridden by each constant; reaching one of them throws
     * AbstractMethodError.
     */
    public double convert(double distance, DistanceUnit unit) {
        throw new AbstractMethodError();
    }

    public double toMeters(double distance) {
        throw new AbstractMethodError();
    }

    public double toMiles(double distance) {
        throw new AbstractMethodError();
    }

    public double toKilometers(double distance) {
        throw new AbstractMethodError();
    }

    public double toFeet(double distance) {
        throw new AbstractMethodError();
    }
}
