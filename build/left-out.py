#!/usr/bin/env python3
"""Keeps left-out.txt honest: the files under src/main/java that do not compile yet.

    python3 build/left-out.py PREFIX...   take the entries under these paths off the list, then
                                          compile and put back each file that fails, until the
                                          build compiles
    python3 build/left-out.py --all       the same for every entry (a full recount)
    python3 build/left-out.py --check     takes nothing off; puts back what fails
    python3 build/left-out.py --errors    compiles once with every Kotlin file in, then once with
                                          every Java file in, writes each file's errors to
                                          target/errors-kotlin.log and target/errors-java.log,
                                          and leaves left-out.txt as it was

Entries with a comment after them ("path  # reason") are kept as they are: files that stay out for
a reason the README gives. Paths are relative to src/main/java.
"""
import os
import re
import subprocess
import sys

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(TOP, 'left-out.txt')
SOURCES = os.path.join(TOP, 'target', 'sources') + os.sep
ERROR = re.compile(r'^\[ERROR\]\s+(?:file://)?(/\S+?\.(?:kt|java))[:\s]')


def read():
    pinned, plain = [], []
    for line in open(LIST):
        line = line.rstrip('\n')
        if not line.strip():
            continue
        (pinned if '#' in line else plain).append(line)
    return pinned, plain


def write(pinned, plain):
    pinned_paths = {p.split('#')[0].strip() for p in pinned}
    rows = sorted(set(pinned) | {p for p in plain if p not in pinned_paths}, key=lambda r: r.split('#')[0].strip())
    with open(LIST, 'w') as f:
        f.write(''.join(r + '\n' for r in rows))


def compile_once():
    run = subprocess.run(['mvn', '-B', '-q', '-o', 'compile'], cwd=TOP, capture_output=True, text=True)
    out = run.stdout + run.stderr
    failing, foreign = set(), []
    for line in out.splitlines():
        m = ERROR.match(line)
        if not m:
            continue
        path = m.group(1)
        if path.startswith(SOURCES):
            failing.add(path[len(SOURCES):])
        else:
            foreign.append(line)
    return run.returncode, failing, foreign, out


def errors():
    pinned, plain = read()
    try:
        for kind, keep_out in (('kotlin', []), ('java', [p for p in plain if p.endswith('.kt')])):
            write(pinned, keep_out)
            out = compile_once()[3]
            rows = [l for l in out.splitlines() if l.startswith('[ERROR]') and SOURCES in l or l.startswith('[ERROR]   ')]
            with open(os.path.join(TOP, 'target', 'errors-%s.log' % kind), 'w') as log:
                log.write('\n'.join(r.replace(SOURCES, '') for r in rows) + '\n')
            print('%s: %d error lines in target/errors-%s.log' % (kind, len(rows), kind))
    finally:
        write(pinned, plain)
    return 0


def main(args):
    if not args:
        print(__doc__)
        return 2
    if args == ['--errors']:
        return errors()
    pinned, plain = read()
    if args == ['--all']:
        plain = []
    elif args != ['--check']:
        plain = [p for p in plain if not any(p.startswith(a) for a in args)]
    write(pinned, plain)
    step = 0
    while True:
        step += 1
        code, failing, foreign, out = compile_once()
        with open(os.path.join(TOP, 'target', 'left-out-step-%d.log' % step), 'w') as log:
            log.write(out)
        if code == 0:
            print('compiles; %d files left out' % len(read()[0] + read()[1]))
            return 0
        if foreign:
            print('errors outside src/main/java (stubs, R, build): mend these first')
            print('\n'.join(foreign[:50]))
            return 1
        if not failing:
            print(out[-5000:])
            return 1
        print('step %d: %d more files left out' % (step, len(failing)))
        plain += sorted(failing)
        write(pinned, plain)


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
