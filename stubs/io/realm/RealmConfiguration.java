// Stand-in for Realm (io.realm): which Realm to open (its file name in the app's files folder),
// its schema version and migration, its modules, and whether it is read-only or filled from an
// asset file. Each path names one in-memory store.
package io.realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.realm.annotations.RealmModule;

public class RealmConfiguration {

    private final File directory;
    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean readOnly;
    private final String assetFile;
    private final List<Object> modules;

    private RealmConfiguration(Builder builder) {
        directory = builder.directory;
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        readOnly = builder.readOnly;
        assetFile = builder.assetFile;
        modules = builder.modules;
    }

    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    RealmMigration getMigration() {
        return migration;
    }

    boolean isReadOnly() {
        return readOnly;
    }

    String getAssetFile() {
        return assetFile;
    }

    /** The classes the modules list, or null when a module takes all classes (or none is given). */
    Set<Class<?>> moduleClasses() {
        if (modules.isEmpty()) return null;
        Set<Class<?>> classes = new LinkedHashSet<>();
        for (Object module : modules) {
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module.getClass().getName() + " is not a @RealmModule");
            }
            if (annotation.allClasses()) return null;
            classes.addAll(Arrays.asList(annotation.classes()));
        }
        return classes;
    }

    /** The model classes of this Realm: those its modules list, and those stored so far. */
    @SuppressWarnings("unchecked")
    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        Set<Class<? extends RealmModel>> classes = new LinkedHashSet<>();
        Set<Class<?>> listed = moduleClasses();
        if (listed != null) {
            for (Class<?> c : listed) classes.add((Class<? extends RealmModel>) c);
        }
        for (Class<?> c : RealmStore.forPath(getPath()).classes()) classes.add((Class<? extends RealmModel>) c);
        return classes;
    }

    @Override
    public String toString() {
        return "realmDirectory: " + directory + "\nrealmFileName : " + name + "\nschemaVersion: " + schemaVersion
                + "\nmigration: " + migration
                + "\nreadOnly: " + readOnly + "\nassetFile: " + assetFile;
    }

    public static class Builder {
        private final File directory;
        private String name = Realm.DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean readOnly;
        private String assetFile;
        private final List<Object> modules = new ArrayList<>();

        public Builder() {
            directory = Realm.filesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        public Builder readOnly() {
            readOnly = true;
            return this;
        }

        public Builder assetFile(String assetFile) {
            if (assetFile == null || assetFile.isEmpty()) throw new IllegalArgumentException("A non-empty asset file path must be provided");
            this.assetFile = assetFile;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            modules.add(baseModule);
            modules.addAll(Arrays.asList(additionalModules));
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
