#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): turns the AARs and the app's resources into what javac and
Robolectric read. Unzips each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
target/test-classes), runs Debian's aapt (v1) over the app's and the AARs' resources to make R classes and
target/aapt/resources.ap_, and writes Robolectric's com/android/tools/test_config.properties."""
import glob, io, os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, 'target')
classes, test_classes = os.path.join(target, 'classes'), os.path.join(target, 'test-classes')
work = os.path.join(target, 'aapt')
framework = '/usr/share/android-framework-res/framework-res.apk'
TEST_ONLY = 'androidx.test'  # androidx.test.monitor and androidx.test.espresso.*


def unzip_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name.startswith('META-INF/') and not name.startswith('META-INF/services/'):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(name))


def normalise(path):
    """Rewrites aapt2-only syntax that aapt v1 rejects."""
    with open(path, encoding='utf-8') as f:
        text = f.read()
    new = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
    new = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                 lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), new)
    if '/values' in path:
        def fix(m):
            body = m.group(2)
            if len(re.findall(r'%(?!%)', body)) > 1 and 'formatted=' not in m.group(1):
                return '<string' + m.group(1) + ' formatted="false">' + body + '</string>'
            return m.group(0)
        new = re.sub(r'<string([^>]*)>(.*?)</string>', fix, new, flags=re.S)
    else:
        new = re.sub(r'"@id/', '"@+id/', new)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)


def main():
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    os.makedirs(os.path.join(target, 'tmp'), exist_ok=True)  # java.io.tmpdir of the tests and the start
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = test_classes if name.startswith(TEST_ONLY) else classes
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for entry in names:
                if entry == 'classes.jar' or entry.startswith('libs/') and entry.endswith('.jar'):
                    unzip_jar(z.read(entry), dest)
            res_entries = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            if dest is classes and res_entries:
                res = os.path.join(work, 'libs', name)
                for entry in res_entries:
                    z.extract(entry, res)
                res_dirs.append(os.path.join(res, 'res'))
                manifest = z.read('AndroidManifest.xml').decode('utf-8')
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    own_res = [os.path.join(work, 'app-res'), os.path.join(work, 'stub-res')]
    shutil.copytree(os.path.join(root, 'src', 'main', 'res'), own_res[0])
    shutil.copytree(os.path.join(root, 'stubs', 'res'), own_res[1])
    for path in glob.glob(os.path.join(work, '**', '*.xml'), recursive=True):
        normalise(path)
    gen = os.path.join(target, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest]
    for d in own_res + res_dirs:
        cmd += ['-S', d]
    cmd += ['-A', os.path.join(root, 'src', 'main', 'assets'), '-I', framework, '-J', gen,
            '-F', os.path.join(work, 'resources.ap_'), '--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)
    # the first commit holds its own Manifest class; aapt would write it again
    for extra in glob.glob(os.path.join(gen, 'com', 'app', 'lhcs', 'Manifest.java')):
        os.remove(extra)
    props = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.app.lhcs\n'
                % (manifest, os.path.join(work, 'resources.ap_')))


if __name__ == '__main__':
    sys.exit(main())
