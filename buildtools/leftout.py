#!/usr/bin/env python3
"""Recomputes excluded-sources.txt, the files left out of the build (README).
usage, from the root, after `../shared/tools/compile-report/run` has set up its compiler once and
`python3 buildtools/prepare.py .` has generated R:
    python3 buildtools/leftout.py [--fresh] [--grow] [--rounds N]
Rounds: kotlinc (the compile report's, which goes on past missing classes) over the files in the build, then javac
over their .java files; the files with errors go on the list, with the files that name what they declare (a static
closure over imports, packages and qualified names). Without --fresh it starts from the current list, so new files
are tried; --fresh starts from nothing. --grow then tries back the files that were left out only by the closure.
Lines marked '# other copy' (other versions of a class) or '# nothing calls it' (README) stay on the list.
"""
import os, re, sys, subprocess, collections

ROOT = os.getcwd()
args = sys.argv[1:]
TOOL = os.path.join(ROOT, 'target/compile-report')
SRC = os.path.join(ROOT, 'src/main/java')
LIST = os.path.join(ROOT, 'excluded-sources.txt')
WORK = os.path.join(ROOT, 'target/leftout')
os.makedirs(WORK, exist_ok=True)

def all_files():
    out = []
    for top in (SRC, os.path.join(ROOT, 'stubs')):
        for d, _, fs in os.walk(top):
            for f in fs:
                if f.endswith('.kt') or f.endswith('.java'):
                    out.append(os.path.relpath(os.path.join(d, f), ROOT))
    return sorted(out)

OTHER_COPY = '# other copy'
NOT_CALLED = '# nothing calls it'
# other copies of a class, and files that nothing calls (README): always out, and no closure from them
MARKS = {l.split('#')[0].strip(): m for l in open(LIST) for m in (OTHER_COPY, NOT_CALLED) if m in l} if os.path.exists(LIST) else {}
PINNED = set(MARKS)
FILES = [f for f in all_files() if f not in PINNED]
FSET = set(FILES)
KT_DECL = re.compile(r'^(?!private\b)(?:(?:public|internal|protected|open|abstract|sealed|data|enum|annotation|inline|value|inner|expect|actual|final|const|lateinit|suspend|operator|infix|tailrec|external|fun)\s+)*'
                     r'(class|interface|object|typealias|fun|val|var)\s+(.*)', re.M)
JAVA_DECL = re.compile(r'^(?:(?:public|protected|abstract|final|static|sealed|non-sealed|strictfp)\s+)*(?:class|interface|enum|@interface|record)\s+(\w+)', re.M)
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMP = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?(?:\s+as\s+\w+)?', re.M)
TOK = re.compile(r'[A-Za-z_]\w*')
FQ = re.compile(r'\b((?:[a-z_]\w*\.)+[A-Za-z_]\w*)')

def decl_names(path, text):
    names = set()
    if path.endswith('.java'):
        names.update(JAVA_DECL.findall(text))
    else:
        for kind, rest in KT_DECL.findall(text):
            rest = re.sub(r'^<[^>]*>\s*', '', rest)
            if kind == 'fun':
                m = re.match(r'([^(]*)\(', rest)
                head = m.group(1) if m else rest
            elif kind in ('val', 'var'):
                m = re.match(r'([^:=\n]*)', rest)
                head = m.group(1)
            else:
                head = re.match(r'[\w`]*', rest).group(0)
            ids = TOK.findall(head)
            if ids:
                names.add(ids[-1])
        base = os.path.basename(path)[:-3].replace('.', '_')
        names.add(base[0].upper() + base[1:] + 'Kt')
        m = re.search(r'@file:JvmName\("(\w+)"\)', text)
        if m:
            names.add(m.group(1))
    return names

def build_graph():
    info = {}
    decl = collections.defaultdict(set)   # (pkg, name) -> files
    for f in FILES:
        text = open(os.path.join(ROOT, f), encoding='utf-8', errors='replace').read()
        m = PKG.search(text)
        pkg = m.group(1) if m else ''
        imps = IMP.findall(text)
        body = re.sub(r'^\s*(package|import)\s.*$', '', text, flags=re.M)
        toks = set(TOK.findall(body))
        fqs = set(FQ.findall(body))
        info[f] = (pkg, imps, toks, fqs)
        for n in decl_names(f, text):
            decl[(pkg, n)].add(f)
    pkgs_names = collections.defaultdict(set)
    for (p, n) in decl:
        pkgs_names[p].add(n)
    users = collections.defaultdict(set)  # file -> files that use it
    for g, (pkg, imps, toks, fqs) in info.items():
        deps = set()
        star = {pkg}
        for fq, s in imps:
            if s:
                star.add(fq)
                continue
            parts = fq.split('.')
            for i in range(len(parts) - 1, 0, -1):
                deps |= decl.get(('.'.join(parts[:i]), parts[i]), set())
        for fq in fqs:
            parts = fq.split('.')
            for i in range(len(parts) - 1, 0, -1):
                deps |= decl.get(('.'.join(parts[:i]), parts[i]), set())
        for p in star:
            for n in pkgs_names.get(p, ()):
                if n in toks:
                    deps |= decl[(p, n)]
        for d in deps:
            if d != g:
                users[d].add(g)
    return users

def closure(out, users):
    stack = list(out)
    while stack:
        f = stack.pop()
        for u in users.get(f, ()):
            if u not in out:
                out.add(u)
                stack.append(u)
    return out

ERR = re.compile(r'^(\S+?\.(?:kt|java)):\d+(?::\d+)?: error')
def errored(path):
    out = set()
    for line in open(path, encoding='utf-8', errors='replace'):
        m = ERR.match(line)
        if m:
            p = m.group(1)
            if p.startswith('/'):
                for pre in (ROOT + '/', ):
                    if p.startswith(pre):
                        p = p[len(pre):]
            if p.startswith('file://'):
                p = p[7:]
            if p.startswith(ROOT + '/'):
                p = p[len(ROOT) + 1:]
            out.add(p)
    return out

def extra_sources():
    out = []
    for d in (os.path.join(ROOT, 'target/generated-sources/r'),):
        for dd, _, fs in os.walk(d):
            out += [os.path.join(dd, f) for f in fs if f.endswith(('.kt', '.java'))]
    return out

def serialization_plugin():
    jar = os.path.join(WORK, 'kotlin-serialization-compiler-plugin-embeddable-2.1.21.jar')
    if not os.path.exists(jar):
        subprocess.run(['mvn', '-B', '-q', 'org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy',
                        '-Dartifact=org.jetbrains.kotlin:kotlin-serialization-compiler-plugin-embeddable:2.1.21',
                        '-DoutputDirectory=' + WORK], check=True, cwd=WORK)
    return jar

def write_list(out):
    with open(LIST, 'w') as o:
        o.write(''.join(f + '\n' for f in sorted(out)))
        o.write(''.join(f + '  ' + MARKS[f] + '\n' for f in sorted(PINNED & set(all_files()))))

def kotlinc(kept):
    cp = open(TOOL + '/classpath.txt').read().strip()
    outd = WORK + '/kout'
    subprocess.run(['rm', '-rf', outd])
    srcs = [os.path.join(ROOT, f) for f in kept] + extra_sources()
    with open(WORK + '/k.args', 'w') as o:
        o.write('\n'.join(['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-d', outd, '-Xskip-prerelease-check',
                           '-Xsuppress-version-warnings', '-Xallow-kotlin-package', '-Xrender-internal-diagnostic-names',
                           '-Xnullability-annotations=@android.annotation:warn',
                           '-Xplugin=' + serialization_plugin(),
                           '-cp', cp] + srcs) + '\n')
    kcp = TOOL + '/patch-classes:' + ':'.join(sorted(os.path.join(TOOL, 'kotlinc', j) for j in os.listdir(TOOL + '/kotlinc')))
    with open(WORK + '/kerr.txt', 'w') as e:
        rc = subprocess.run(['java', '-Xmx12g', '-Xss8m', '-XX:+UseParallelGC', '-cp', kcp,
                        'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + WORK + '/k.args'], stdout=e, stderr=subprocess.STDOUT, cwd=ROOT).returncode
    bad = errored(WORK + '/kerr.txt')
    if rc != 0 and not bad:
        sys.exit('kotlinc failed without errors: see ' + WORK + '/kerr.txt')
    return bad

def javac(kept):
    cp = open(TOOL + '/classpath.txt').read().strip()
    js = [os.path.join(ROOT, f) for f in kept if f.endswith('.java')] + [f for f in extra_sources() if f.endswith('.java')]
    if not js:
        return set()
    subprocess.run(['rm', '-rf', WORK + '/jout'])
    with open(WORK + '/j.args', 'w') as o:
        o.write('\n'.join(['-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8', '-d', WORK + '/jout',
                           '-cp', WORK + '/kout:' + cp] + ['"%s"' % j for j in js]) + '\n')
    with open(WORK + '/jerr.txt', 'w') as e:
        rc = subprocess.run(['javac', '-J-Xmx4g', '@' + WORK + '/j.args'], stdout=e, stderr=subprocess.STDOUT, cwd=ROOT).returncode
    bad = errored(WORK + '/jerr.txt')
    if rc != 0 and not bad:
        sys.exit('javac failed without errors: see ' + WORK + '/jerr.txt')
    return bad

def main():
    users = build_graph()
    out = set()
    if '--seed' in args:
        for p in args[args.index('--seed') + 1:]:
            if p.startswith('--'):
                break
            out |= errored(p)
    elif '--fresh' in args:
        out = set()
    elif os.path.exists(LIST):
        out = {l.split('#')[0].strip() for l in open(LIST)} & FSET
    out &= FSET
    closure(out, users)
    print('start: %d of %d out' % (len(out), len(FILES)), flush=True)
    rounds = int(args[args.index('--rounds') + 1]) if '--rounds' in args else 20
    for r in range(rounds):
        kept = [f for f in FILES if f not in out]
        bad = kotlinc(kept) & FSET
        if r == 0 and '--fresh' in args:
            subprocess.run(['cp', WORK + '/kerr.txt', WORK + '/round0.txt'])
        phase = 'kotlinc'
        if not bad:
            bad = javac(kept) & FSET
            phase = 'javac'
        print('round %d: %d kept, %s: %d errored' % (r, len(kept), phase, len(bad)), flush=True)
        if not bad:
            break
        out |= bad
        closure(out, users)
        write_list(out)
    if '--grow' in args:
        # files left out only by the static closure: try them back in, dropping those that error (no closure)
        own = errored(WORK + '/round0.txt') if os.path.exists(WORK + '/round0.txt') else set()
        cand = {f for f in out if f not in own}
        print('grow: %d candidates' % len(cand), flush=True)
        for r in range(rounds):
            kept = [f for f in FILES if f not in out or f in cand]
            bad = kotlinc(kept) & FSET
            phase = 'kotlinc'
            if not bad:
                bad = javac(kept) & FSET
                phase = 'javac'
            print('grow %d: %d kept, %s: %d errored' % (r, len(kept), phase, len(bad)), flush=True)
            if not bad:
                out -= cand
                break
            if not bad & cand:
                print('grow: errors outside the candidates; giving up')
                break
            # the candidates that use a dropped one go with it, so errors don't take a round each to ripple out
            dropped = bad & cand
            closure(dropped, {f: users.get(f, set()) & cand for f in dropped | cand})
            cand -= dropped
    write_list(out)
    print('done: %d out, %d in' % (len(out), len(FILES) - len(out)))

main()
