#!/usr/bin/env python3
"""The build's generate-sources step (pom.xml runs it):
1. copies the sources under src/main/java and stubs/ that excluded-sources.txt doesn't name into target/build-src;
2. runs aapt over src/main/res and the libraries' res/ with Debian's framework-res.apk: the app's and the libraries' R classes
   into target/generated-sources/r, the resource package target/android/resources.ap_, the assets of src/main/assets, and
   the test_config.properties that Robolectric reads;
3. makes what the stand-in for the app's servers (stubs/server) needs in target/stand-in: a hosts file that points every
   host the code names at this machine, the server's key for those names and a trust store that trusts it."""
import os, re, shutil, subprocess, sys

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(root, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'ticketnew.android.ui'
LIBS = os.path.join(target, 'libs')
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


ANY_FORMAT = 'reference|string|integer|float|boolean|color|dimension|fraction'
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


def library_res(android):
    """The aar res/ folders (unpacked by libs.py), in a form this aapt (API 29) reads: <id> as <item type="id">,
    <macro> values put in where they are named, an attr listed once per styleable. rive's attrs are the app's own
    (values/attrs.xml, fixed numbers)."""
    src, dst = os.path.join(LIBS, 'res'), os.path.join(android, 'libres')
    shutil.rmtree(dst, ignore_errors=True)
    if not os.path.isdir(src):
        return []
    files = []
    for name in sorted(os.listdir(src)):
        if not name.startswith('rive-android'):
            for d, _, fs in os.walk(os.path.join(src, name)):
                version = re.search(r'-v(\d+)$', d)
                if not version or int(version.group(1)) < 30:
                    files += [os.path.relpath(os.path.join(d, f), src) for f in fs]
    macros, ids, newer = {}, set(), set()
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    known = set(re.findall(r'android:attr/(\w+):', dump))
    for rel in files:
        if rel.endswith('.xml') and os.path.basename(os.path.dirname(rel)).startswith('values'):
            text = open(os.path.join(src, rel), encoding='utf-8').read()
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for rel in files:
        out = os.path.join(dst, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if not rel.endswith('.xml'):
            shutil.copyfile(os.path.join(src, rel), out)
            continue
        text = open(os.path.join(src, rel), encoding='utf-8').read()
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        if os.path.basename(os.path.dirname(rel)).startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<macro\b.*?</macro>', '', text, flags=re.S)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
            text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', once_each_attr, text, flags=re.S)
            # framework attrs newer than this framework-res: the styleable keeps its field under the same name
            newer |= set(re.findall(r'<attr name="android:(\w+)"', text)) - known
            text = re.sub(r'<attr name="android:(\w+)"', lambda m: m.group(0) if m.group(1) in known
                          else '<attr name="android_%s"' % m.group(1), text)
            text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', lambda m: m.group(0) if m.group(1) in known
                          else '', text)
        else:
            text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)
        with open(out, 'w', encoding='utf-8') as o:
            o.write(text)
        ids.update(re.findall(r'@\+?id/([\w.]+)', text))
    # aapt 29 wants each id that a layout names declared first
    os.makedirs(os.path.join(dst, 'zz-ids/values'))
    with open(os.path.join(dst, 'zz-ids/values/ids.xml'), 'w') as o:
        o.write('<resources>\n%s%s</resources>\n' % (
            ''.join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)),
            ''.join('  <attr name="android_%s" format="%s"/>\n' % (a, ANY_FORMAT) for a in sorted(newer))))
    return [os.path.join(dst, n) for n in sorted(os.listdir(dst))]


def once_each_attr(styleable):
    seen, lines = set(), []
    for line in styleable.group(0).split('\n'):
        attr = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if attr and attr.group(1) in seen:
            continue
        seen.add(attr.group(1) if attr else None)
        lines.append(line)
    return '\n'.join(lines)


def library_r(android, rdir):
    """Each library's R class, as the app's build gives it: the names of the aar's R.txt, the numbers of the app's."""
    values = {}
    for line in open(os.path.join(android, 'R.txt')):
        kind, t, name, value = line.rstrip('\n').split(' ', 3)
        values[(t, name)] = (kind, value)
    packages = {}
    for line in open(os.path.join(LIBS, 'packages.txt')):
        name, pkg = line.split()
        rtxt = os.path.join(LIBS, 'rtxt', name + '.txt')
        if os.path.exists(rtxt) and pkg not in SOURCE_R_PACKAGES and pkg != APP_PACKAGE and pkg not in APP_EXTRA_PACKAGES:
            for line in open(rtxt):
                parts = line.split(' ', 3)
                if len(parts) == 4 and (parts[1], parts[2]) in values:
                    packages.setdefault(pkg, set()).add((parts[1], parts[2]))
    for pkg, names in packages.items():
        types = {}
        for t, name in names:
            types.setdefault(t, []).append(name)
        body = []
        for t in sorted(types):
            fields = []
            for name in sorted(types[t]):
                kind, value = values[(t, name)]
                value = 'new int[] ' + value if kind == 'int[]' else value
                fields.append('    public static %s %s = %s;\n' % (kind, name, value))
            body.append('  public static final class %s {\n%s  }\n' % (t, ''.join(fields)))
        d = os.path.join(rdir, pkg.replace('.', '/'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as o:
            o.write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, ''.join(body)))


def resources():
    android = os.path.join(target, 'android')
    rdir = os.path.join(target, 'generated-sources/r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    os.makedirs(os.path.join(android, 'assets'), exist_ok=True)
    if os.path.isdir(os.path.join(root, 'src/main/assets')):
        shutil.copytree(os.path.join(root, 'src/main/assets'), os.path.join(android, 'assets'), dirs_exist_ok=True)
    res_dirs = [os.path.join(root, 'src/main/res')] + library_res(android)
    res_dirs.append(pin_types(res_dirs))
    manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', rdir, '-F', os.path.join(android, 'resources.ap_'), '-A', os.path.join(android, 'assets'),
           '--output-text-symbols', android, '--extra-packages', ':'.join(APP_EXTRA_PACKAGES)]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)
    for pkg in SOURCE_R_PACKAGES:
        shutil.rmtree(os.path.join(rdir, pkg.replace('.', '/')), ignore_errors=True)
    library_r(android, rdir)
    cfg = os.path.join(target, 'generated-test-resources/com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as o:
        o.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=%s\n' % (os.path.join(android, 'resources.ap_'), manifest,
                                                 os.path.join(android, 'assets'), APP_PACKAGE))


def stand_in():
    out = os.path.join(target, 'stand-in')
    hosts = set()
    for top in ('src/main/java', 'stubs', 'src/main/res'):
        for d, _, files in os.walk(os.path.join(root, top)):
            for f in files:
                if f.endswith(('.kt', '.java', '.xml')):
                    text = open(os.path.join(d, f), encoding='utf-8', errors='ignore').read()
                    hosts.update(re.findall(r'\b[a-z0-9-]+(?:\.[a-z0-9-]+)*\.example\b', text))
    names = '\n'.join(sorted(hosts)) + '\n'
    listed = os.path.join(out, 'hosts.txt')
    if os.path.exists(listed) and open(listed).read() == names:
        return
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    key, trust, crt = (os.path.join(out, n) for n in ('server.p12', 'trust.p12', 'server.crt'))
    store = ['-storetype', 'PKCS12', '-storepass', 'changeit']
    subprocess.run(['keytool', '-genkeypair', '-alias', 's', '-keyalg', 'RSA', '-keysize', '2048', '-dname', 'CN=stand-in',
                    '-ext', 'SAN=' + ','.join('dns:' + h for h in sorted(hosts)), '-validity', '3650', '-keystore', key]
                   + store, check=True, capture_output=True)
    subprocess.run(['keytool', '-exportcert', '-alias', 's', '-rfc', '-file', crt, '-keystore', key] + store,
                   check=True, capture_output=True)
    subprocess.run(['keytool', '-importcert', '-noprompt', '-alias', 's', '-file', crt, '-keystore', trust] + store,
                   check=True, capture_output=True)
    with open(os.path.join(out, 'hosts'), 'w') as o:
        o.write('127.0.0.1 localhost\n' + ''.join('127.0.0.1 %s\n' % h for h in sorted(hosts)))
    with open(listed, 'w') as o:
        o.write(names)


copy_sources()
resources()
stand_in()
