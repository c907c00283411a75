#!/usr/bin/env python3
"""The build's generate-sources step (pom.xml runs it):
1. copies the sources under src/main/java and stubs/ that excluded-sources.txt doesn't name into target/build-src;
2. runs aapt over src/main/res with Debian's framework-res.apk: the app's R classes into target/generated-sources/r, the resource
   package target/android/resources.ap_, and the test_config.properties that Robolectric reads."""
import os, re, shutil, subprocess, sys

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(root, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'ticketnew.android.ui'
# R classes of the app's own packages, with the app's full resource set
APP_EXTRA_PACKAGES = ['com.zomato.chatsdk', 'com.zomato.chatsdk.baseClasses', 'com.zomato.sushilib']
# R classes that stand as sources with fixed numbers
SOURCE_R_PACKAGES = {'app.rive.runtime.kotlin'}


def copy_sources():
    excluded = set()
    with open(os.path.join(root, 'excluded-sources.txt')) as f:
        excluded = {line.split('#')[0].strip() for line in f} - {''}
    out = os.path.join(target, 'build-src')
    shutil.rmtree(out, ignore_errors=True)
    count = 0
    for top in ('src/main/java', 'stubs'):
        for d, _, files in os.walk(os.path.join(root, top)):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), root)
                if f.endswith(('.kt', '.java')) and rel not in excluded:
                    dest = os.path.join(out, os.path.relpath(rel, top))
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    shutil.copyfile(os.path.join(root, rel), dest)
                    count += 1
    print('prepare: %d source files in the build, %d left out' % (count, len(excluded)))


VALUE_TAGS = {'string-array': 'array', 'integer-array': 'array', 'array': 'array'}


def pin_types(res_dirs):
    """The app's public.xml fixes some numbers, so aapt needs every type fixed: pin one name of each other type."""
    pinned, used = set(), set()
    public = os.path.join(root, 'src/main/res/values/public.xml')
    if os.path.exists(public):
        for t, i in re.findall(r'<public\s+type="(\w+)"[^>]*id="0x7f(\w\w)', open(public).read()):
            pinned.add(t)
            used.add(int(i, 16))
    names = {}
    for rd in res_dirs:
        for folder in sorted(os.listdir(rd)):
            t = folder.split('-')[0]
            for f in sorted(os.listdir(os.path.join(rd, folder))):
                if t != 'values':
                    names.setdefault(t, f.split('.')[0])
                    continue
                text = open(os.path.join(rd, folder, f), encoding='utf-8').read()
                for tag, name in re.findall(r'<(bool|integer|string-array|integer-array|array|fraction|dimen|color|string|style|attr|plurals|declare-styleable)\s+name="([^"]+)"', text):
                    if tag == 'declare-styleable':
                        continue
                    names.setdefault(VALUE_TAGS.get(tag, tag), name)
                for tp, name in re.findall(r'<item[^>]*type="(\w+)"[^>]*name="([^"]+)"', text):
                    names.setdefault(tp, name)
                for name, tp in re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="(\w+)"', text):
                    names.setdefault(tp, name)
    lines, free = [], iter(range(max(used, default=1) + 1, 0x80))
    for t in sorted(names):
        if t not in pinned:
            lines.append('  <public type="%s" name="%s" id="0x7f%02x0000"/>\n' % (t, names[t].replace('.', '_'), next(free)))
    d = os.path.join(target, 'android/pins/values')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'public.xml'), 'w') as o:
        o.write('<resources>\n%s</resources>\n' % ''.join(lines))
    return os.path.dirname(d)


def resources():
    android = os.path.join(target, 'android')
    rdir = os.path.join(target, 'generated-sources/r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    os.makedirs(os.path.join(android, 'assets'), exist_ok=True)
    # the libraries' own res/ aren't merged yet: this aapt (API 29) rejects parts of them
    res_dirs = [os.path.join(root, 'src/main/res')]
    res_dirs.append(pin_types(res_dirs))
    manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', rdir, '-F', os.path.join(android, 'resources.ap_'),
           '--output-text-symbols', android, '--extra-packages', ':'.join(APP_EXTRA_PACKAGES)]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)
    for pkg in SOURCE_R_PACKAGES:
        shutil.rmtree(os.path.join(rdir, pkg.replace('.', '/')), ignore_errors=True)
    cfg = os.path.join(target, 'generated-test-resources/com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as o:
        o.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (os.path.join(android, 'resources.ap_'), manifest,
                                                 os.path.join(android, 'assets'), APP_PACKAGE))


copy_sources()
resources()
