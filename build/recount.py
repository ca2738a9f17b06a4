#!/usr/bin/env python3
"""Full recount (like left-out.py --all) that keeps the Dagger component in the build: a screen that
stays out is dropped from ZusComponent and DaggerZusViewComponent (prune_component.py), and a file
whose only errors are the component's ambiguous inject(this) is not left out for them. Run from the
project root:
    python3 build/recount.py [--no-all]     (--no-all: start from left-out.txt as it is)"""
import importlib.util, os, re, subprocess, sys
TOP = os.getcwd()
spec = importlib.util.spec_from_file_location('lo', os.path.join(TOP, 'build', 'left-out.py'))
lo = importlib.util.module_from_spec(spec); spec.loader.exec_module(lo)
SRC = os.path.join(TOP, 'src/main/java') + '/'
ZC = 'us/tallerio/zus/di/component/ZusComponent.kt'
DZ = 'us/tallerio/zus/di/component/DaggerZusViewComponent.java'
# Without these nothing else runs: when one fails the recount stops and shows why.
CORE = {'us/tallerio/zus/di/component/' + f for f in ('ZusComponentImpl.java', 'VehicleComponentImpl.java', 'AppComponent.kt')} | {'us/tallerio/zus/app/ZusApplication.kt'}
sys.path.insert(0, os.path.join(TOP, 'build'))
import prune_component as prune2
prune2.SRC = SRC; prune2.ZC = SRC + ZC; prune2.DZ = SRC + DZ
LINE = re.compile(r'^\[ERROR\]\s+(?:file://)?(/\S+?\.(?:kt|java))[:\s]+(.*)$')

def screens():
    s = open(SRC + ZC).read()
    imports = dict((m.group(2), m.group(1)) for m in re.finditer(r'^import ([\w.]+\.(\w+))$', s, re.M))
    pkg = re.search(r'^package ([\w.]+)', s, re.M).group(1)
    out = {}
    for n in re.findall(r'^\s*fun inject\(view: (\w+)\)', s, re.M):
        base = imports.get(n, pkg + '.' + n).replace('.', '/')
        out[n] = [base + e for e in ('.kt', '.java', 'MembersInjector.java', 'Injector.java')]
    return out

def main():
    pinned, plain = lo.read()
    if '--no-all' not in sys.argv:
        plain = []
    plain = [p for p in plain if p not in (ZC, DZ)]
    lo.write(pinned, plain)
    dropped = []
    for step in range(1, 40):
        code, failing, foreign, out = lo.compile_once()
        open(os.path.join(TOP, 'target', 'recount-step-%d.log' % step), 'w').write(out)
        if code == 0:
            print('compiles; %d left out; %d screens dropped: %s' % (len(plain), len(dropped), ' '.join(dropped))); return 0
        if foreign and not failing:
            print('\n'.join(foreign[:30])); return 1
        msgs = {}
        for l in out.splitlines():
            m = LINE.match(l)
            if m and m.group(1).startswith(lo.SOURCES):
                msgs.setdefault(m.group(1)[len(lo.SOURCES):], []).append(m.group(2))
        for fq in re.findall(r'class ([\w.]+), unresolved supertypes', out):
            for e in ('.kt', '.java'):
                if os.path.exists(SRC + fq.replace('.', '/') + e):
                    failing.add(fq.replace('.', '/') + e)
        victims = {f for f, ms in msgs.items() if f.endswith('.kt') and all('Overload resolution ambiguity' in x for x in ms)}
        add = sorted(set(failing) - victims - {ZC, DZ})
        if CORE & set(add):
            print('core files fail (see target/recount-step-%d.log): %s' % (step, ' '.join(sorted(CORE & set(add))))); return 1
        plain += add
        left = set(plain)
        gone = [n for n, files in screens().items() if not any(os.path.exists(SRC + f) for f in files) or any(f in left for f in files)]
        if gone:
            prune2.prune(gone); dropped += gone
        stuck = not add and not gone
        print('step %d: %d more left out, %d victims spared, %d screens dropped' % (step, len(add), len(victims), len(gone)), flush=True)
        if stuck:
            # nothing left to drop: the component itself fails on its own
            plain += sorted({ZC, DZ} & set(failing)) + sorted(victims)
        lo.write(pinned, plain)
    print('gave up'); return 1

sys.exit(main())
