#!/usr/bin/env python3
"""Brings left-out files into the build as they compile: tries the build with every file of
left-out.txt (or only those under the given path prefixes; not the pieces of split classes,
nor hand-written R classes, whose ids public.xml must pin first, nor the other versions of classes
the build holds once) admitted, drops again each file that
javac or kotlinc reports an error in, and repeats until the build compiles. Then writes
left-out.txt without the files that compiled. Files already in the build must compile; an
error in one of them stops this with its message.

usage: python3 tools/admit.py [PREFIX ...]        (run from the project's root;
       ADMIT_VERBOSE=1 prints each round's files with their first error)"""
import os, re, subprocess, sys

LIST = 'left-out.txt'
ERR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:java|kt))(?::\[?\d+[,:]\d+\]?)?:?\s*(.*)$')
PIECE = re.compile(r'\.\d+\.(java|kt)$')   # WaWaFragment.2.java: pieces of one class

lines = open(LIST, encoding='utf-8').read().split('\n')
left = [l.strip() for l in lines if l.strip() and not l.startswith('#')]
# copies of classes the build holds once (duplicates.md) stay out whether they compile or not
other, group, prev = set(), '', ''
for l in lines:
    if l.startswith('#'):
        group = group + l if prev.startswith('#') else l
    elif l.strip() and 'other version' in group.lower():
        other.add(l.strip())
    prev = l
prefixes = sys.argv[1:]
trying = {p for p in left if p not in other and not PIECE.search(p) and os.path.basename(p) != 'R.java' and (not prefixes or any(p.startswith(x) for x in prefixes))}
keep_out = set(left) - trying
root = os.getcwd()
src = os.path.join(root, 'target/src-main/')

def write(out):
    res = []
    for l in lines:
        s = l.strip()
        if s and not s.startswith('#') and s not in out:
            continue
        res.append(l)
    open(LIST, 'w', encoding='utf-8').write('\n'.join(res))

round_ = 0
while True:
    round_ += 1
    write(keep_out)
    r = subprocess.run(['mvn', '-o', '-B', 'clean', 'compile'], capture_output=True, text=True)
    bad, msgs = set(), {}
    for line in r.stdout.split('\n'):
        m = ERR.match(line)
        if m and m.group(1).startswith(src):
            rel = m.group(1)[len(src):]
            bad.add(rel)
            msgs.setdefault(rel, m.group(2))
    print(f'round {round_}: {len(trying)} tried, {len(bad)} files with errors', flush=True)
    if os.environ.get('ADMIT_VERBOSE'):
        for f in sorted(bad):
            print(f'  {f}: {msgs[f]}', flush=True)
    if r.returncode == 0:
        break
    if not bad:
        write(set(left))
        print('\n'.join(l for l in r.stdout.split('\n') if 'ERROR' in l)[:4000])
        sys.exit('build failed without a file error')
    fixed = bad - trying
    if fixed:
        write(set(left))
        for f in sorted(fixed):
            print(f'error in a file already in the build: {f}: {msgs[f]}')
        sys.exit(1)
    trying -= bad
    keep_out |= bad
write(keep_out)
print(f'admitted {len(set(left) - keep_out)} files; {len(keep_out)} stay left out')
