// Runs before the compilers (generate-sources). Maven puts no AAR on a class path, so this script
// does what an Android build would: unpacks each AAR (jetifying those whose bytecode still names
// android.support), puts its classes.jar on the compile and test class paths, hands its res/ to
// aapt, which writes R (with each AAR's package in --extra-packages) and the resource APK that
// Robolectric reads. It also relocates the kotlin-android-extensions compiler plugin for the
// unshaded compiler that kotlin-maven-plugin runs, and leaves the files of left-out.txt out of the
// compiled sources.
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def base = project.basedir
def target = new File(project.build.directory)
// No stale classes: what compiles is what the sources give.
new File(target, 'classes').deleteDir()
def aarRoot = new File(target, 'aars')
aarRoot.mkdirs()

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { ZipEntry e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { Files.copy(it, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
}

def namesSupport = { File jar ->
    if (!jar.exists()) return false
    new ZipFile(jar).withCloseable { zf ->
        zf.entries().toList().any { e ->
            e.name.endsWith('.class') && new String(zf.getInputStream(e).bytes, 'ISO-8859-1') =~ /android\/support\/(v4|v7|design)\//
        }
    }
}

// --- AARs ---------------------------------------------------------------------------------------
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def resDirs = []
def packages = new LinkedHashSet<String>()
def added = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        def tmp = new File(aarRoot, dir.name + '.tmp')
        tmp.deleteDir()
        unzip(a.file, tmp)
        if (!a.groupId.startsWith('androidx.') && namesSupport(new File(tmp, 'classes.jar'))) {
            def jetified = new File(aarRoot, dir.name + '.aar')
            def processor = Processor.getField('Companion').get(null).createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                    false, false, true, false, false, null)
            processor.transform([new FileMapping(a.file, jetified)] as Set, false)
            tmp.deleteDir()
            unzip(jetified, tmp)
        }
        // aapt 1 takes no <id name="x"/> in values: write it as an item of type id.
        if (new File(tmp, 'res').directory) new File(tmp, 'res').eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                def text = f.getText('UTF-8')
                def fixed = text.replaceAll(/<id\s+name=/, '<item type="id" name=')
                if (fixed != text) f.setText(fixed, 'UTF-8')
            }
        }
        tmp.renameTo(dir)
    }
    def res = new File(dir, 'res')
    if (res.directory && res.list().length > 0) resDirs << res
    packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    def jars = [new File(dir, 'classes.jar')]
    def libs = new File(dir, 'libs')
    if (libs.directory) jars.addAll(libs.listFiles().findAll { it.name.endsWith('.jar') })
    jars.findAll { it.exists() }.eachWithIndex { File jar, int i ->
        def art = new DefaultArtifact(a.groupId, "${a.artifactId}-classes${i ?: ''}", a.version, a.scope, 'jar', null, jarHandler)
        art.file = jar
        added << art
    }
}
// Maven recomputes project.artifacts from the resolved set before each plugin runs: add them there.
def resolved = new LinkedHashSet(project.@resolvedArtifacts)
resolved.addAll(added)
project.resolvedArtifacts = resolved

// --- kotlin-android-extensions, relocated for the unshaded compiler --------------------------------
def kaeOut = new File(target, 'kotlin-android-extensions.jar')
// Holds the Kotlin version of a jar written whole; a changed version or a broken write redoes it.
def kaeVersion = new File(target, 'kotlin-android-extensions.version')
def v = project.properties['kotlin.version']
if (!kaeVersion.exists() || kaeVersion.text != v) {
    def kae = new File(session.localRepository.basedir,
            "org/jetbrains/kotlin/kotlin-android-extensions/${v}/kotlin-android-extensions-${v}.jar")
    def remapper = new Remapper() {
        String map(String name) {
            name.startsWith('org/jetbrains/kotlin/com/intellij/') ? name.substring('org/jetbrains/kotlin/'.length()) : name
        }
    }
    new ZipFile(kae).withCloseable { zf ->
        new ZipOutputStream(new FileOutputStream(kaeOut)).withCloseable { zos ->
            zf.entries().each { ZipEntry e ->
                if (e.directory) return
                byte[] bytes = zf.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def writer = new ClassWriter(0)
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0)
                    bytes = writer.toByteArray()
                }
                zos.putNextEntry(new ZipEntry(e.name))
                zos.write(bytes)
                zos.closeEntry()
            }
        }
    }
    kaeVersion.text = v
}

// --- sources: src/main/java less left-out.txt ------------------------------------------------------
def javaSrc = new File(base, 'src/main/java')
def leftOut = new File(base, 'left-out.txt').readLines().collect { it.split('#')[0].trim() }.findAll { it } as Set
def srcOut = new File(target, 'sources')
def keep = [] as Set
javaSrc.eachFileRecurse { f ->
    if (!f.file) return
    def rel = javaSrc.toPath().relativize(f.toPath()).toString()
    if (rel in leftOut) return
    keep << rel
    def out = new File(srcOut, rel)
    if (!out.exists() || out.lastModified() != f.lastModified() || out.length() != f.length()) {
        out.parentFile.mkdirs()
        Files.copy(f.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
    }
}
if (srcOut.exists()) {
    srcOut.eachFileRecurse { f ->
        if (f.file && !(srcOut.toPath().relativize(f.toPath()).toString() in keep)) f.delete()
    }
}

// --- aapt --------------------------------------------------------------------------------------
def rOut = new File(target, 'generated-sources/r')
rOut.deleteDir()
rOut.mkdirs()
def apk = new File(target, 'resources.ap_')
def extra = (packages - 'us.tallerio.zus') + ['us.tallerio.base', 'us.tallerio.compass', 'core', 'me.jun.slidableview.library', 'me.alrelia.assholelibrary']
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.directory) cmd += ['-A', assets.path]
cmd += ['--extra-packages', extra.join(':'), '-I', project.properties['framework.res'],
        '-J', rOut.path, '-F', apk.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new org.apache.maven.plugin.MojoExecutionException("aapt failed:\n" + err)

// --- compile roots and Robolectric's test config -------------------------------------------------
project.compileSourceRoots.clear()
project.addCompileSourceRoot(srcOut.path)
if (new File(base, 'stubs').directory) project.addCompileSourceRoot(new File(base, 'stubs').path)
// A device stand-in that answers on Robolectric's shadows builds with the tests, which have Robolectric
// on their class path; the main compile leaves its folder out (pom.xml, java-compile).
def onShadows = new File(base, 'stubs/backupcamera')
if (onShadows.directory) project.addTestCompileSourceRoot(onShadows.path)
project.addCompileSourceRoot(rOut.path)

def testConfig = new File(target, 'test-classes/com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_resource_apk=${apk.path}
android_custom_package=us.tallerio.zus
android_merged_assets=${assets.path}
"""
