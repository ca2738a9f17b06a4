#!/usr/bin/env python3
"""Drops screens from ZusComponent.kt and DaggerZusViewComponent.java: their inject methods, then
the factory and injector methods and imports nothing uses any more. Used by recount.py.
    python3 build/prune_component.py src/main/java ScreenClassName..."""
import re, sys
SRC = ZC = DZ = None

def block_end(s, i):
    # i at the '{' of a method body; return index after the matching '}' line
    depth = 0
    j = i
    while True:
        c = s[j]
        if c == '{': depth += 1
        elif c == '}':
            depth -= 1
            if depth == 0:
                k = s.index('\n', j) + 1
                return k
        j += 1

def remove_method(s, sig_regex):
    m = re.search(r'(\n(?:  @\w+\n)*)  ' + sig_regex + r'[^{;]*\{', s)
    if not m: return s, False
    start = m.start() + 1
    end = block_end(s, m.end() - 1)
    # also eat one blank line after
    if s[end:end+1] == '\n': end += 1
    return s[:start] + s[end:], True

def prune(names):
    zc = open(ZC).read(); dz = open(DZ).read()
    for n in names:
        zc = re.sub(r'^\s*fun inject\(view: %s\)\n' % n, '', zc, flags=re.M)
        dz, _ = remove_method(dz, r'public void inject\(%s view\)' % n)
        dz, _ = remove_method(dz, r'private %s inject%s\(%s instance\)' % (n, n, n))
    # unreferenced private create*/inject* methods, repeatedly
    while True:
        changed = False
        for m in list(re.finditer(r'  private [\w.<>]+ ((?:create|inject)\w*)\(', dz)):
            name = m.group(1)
            if len(re.findall(r'\b%s\(' % name, dz)) == 1:
                dz, ok = remove_method(dz, r'private [\w.<>]+ %s\(' % name)
                changed = changed or ok
                break
        if not changed: break
    # unused imports
    for text, path in (('zc', ZC), ('dz', DZ)):
        s = zc if text == 'zc' else dz
        body_start = re.search(r'^(?!import|package|\s*$).', s, re.M).start()
        def keep(m):
            simple = m.group(1).split('.')[-1].rstrip(';')
            return m.group(0) if re.search(r'\b%s\b' % re.escape(simple), s[body_start:]) else ''
        s = re.sub(r'^import ([\w.]+);?\n', keep, s, flags=re.M)
        if text == 'zc': zc = s
        else: dz = s
    open(ZC, 'w').write(zc); open(DZ, 'w').write(dz)

if __name__ == '__main__':
    SRC = sys.argv[1].rstrip('/') + '/'
    ZC = SRC + 'us/tallerio/zus/di/component/ZusComponent.kt'
    DZ = SRC + 'us/tallerio/zus/di/component/DaggerZusViewComponent.java'
    prune(sys.argv[2:])
