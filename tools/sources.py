#!/usr/bin/env python3
"""Lays out the sources that the build compiles: every .java and .kt file under src/main/java,
less those that left-out.txt names, is linked into target/src-main, the source root that javac
and kotlinc read. Prints how many of the first commit's sources are compiled.

left-out.txt: '# reason' lines head a group; other lines are paths relative to src/main/java."""
import os, subprocess, sys

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
src = os.path.join(base, 'src/main/java')
out = os.path.join(base, 'target/src-main')
left = set()
for line in open(os.path.join(base, 'left-out.txt'), encoding='utf-8'):
    line = line.strip()
    if line and not line.startswith('#'):
        left.add(line)

missing = [p for p in sorted(left) if not os.path.isfile(os.path.join(src, p))]
if missing:
    sys.exit('left-out.txt names files that are not there: ' + ', '.join(missing[:10]))

if os.path.isdir(out):
    subprocess.run(['rm', '-rf', out], check=True)
os.makedirs(out, exist_ok=True)
included = set()
for d, _, files in os.walk(src):
    for f in files:
        if not f.endswith(('.java', '.kt')):
            continue
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel in left:
            continue
        included.add(rel)
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(d, f), dst)

try:
    root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=base, capture_output=True,
                          text=True, check=True).stdout.split()[-1]
    first = subprocess.run(['git', 'ls-tree', '-r', '--name-only', root, 'src/main/java'], cwd=base,
                           capture_output=True, text=True, check=True).stdout.split('\n')
    first = [os.path.relpath(p, 'src/main/java') for p in first if p.endswith(('.java', '.kt'))]
    n = sum(1 for p in first if p in included)
    gone = sum(1 for p in first if not os.path.isfile(os.path.join(src, p)))
    print(f'sources: {n} of {len(first)} first-commit source files compiled, {len(left)} left out '
          f'(left-out.txt), {gone} merged into other files; {len(included)} files in all')
except (subprocess.CalledProcessError, IndexError, FileNotFoundError):
    print(f'sources: {len(included)} files compiled, {len(left)} left out (left-out.txt)')
