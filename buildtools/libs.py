#!/usr/bin/env python3
"""Unpacks each LIBS/aar/*.aar: classes.jar -> LIBS/NAME.jar, libs/X.jar -> LIBS/NAME__X.jar,
res/ -> LIBS/res/NAME/, R.txt -> LIBS/rtxt/NAME.txt, and the manifest's package -> LIBS/packages.txt (NAME PACKAGE)."""
import os, re, sys, zipfile

libs = sys.argv[1]
packages = []
for f in sorted(os.listdir(os.path.join(libs, 'aar'))):
    if not f.endswith('.aar'):
        continue
    name = f[:-4]
    with zipfile.ZipFile(os.path.join(libs, 'aar', f)) as z:
        for n in z.namelist():
            if n == 'classes.jar':
                dest = os.path.join(libs, name + '.jar')
            elif n.startswith('libs/') and n.endswith('.jar'):
                dest = os.path.join(libs, name + '__' + os.path.basename(n))
            elif n.startswith('res/') and not n.endswith('/'):
                dest = os.path.join(libs, 'res', name, n[4:])
            elif n == 'R.txt':
                dest = os.path.join(libs, 'rtxt', name + '.txt')
            elif n == 'AndroidManifest.xml':
                m = re.search(rb'package="([\w.]+)"', z.read(n))
                if m:
                    packages.append('%s %s\n' % (name, m.group(1).decode()))
                continue
            else:
                continue
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as o:
                o.write(z.read(n))
    if not os.path.exists(os.path.join(libs, name + '.jar')):
        # an umbrella aar without classes (its code is in the -android artifact): an empty jar keeps the classpath whole
        zipfile.ZipFile(os.path.join(libs, name + '.jar'), 'w').close()
with open(os.path.join(libs, 'packages.txt'), 'w') as o:
    o.writelines(packages)
