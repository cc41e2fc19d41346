#!/usr/bin/env python3
"""git merge driver for left-out.txt (see .gitattributes): a file stays left out only while both
sides still list it, so a file that either side brought into the build stays in. The exception is
a group whose header says "other version": copies of classes the build holds once (duplicates.md)
stay left out when either side lists them there.
usage (git config merge.leftout.driver): merge-left-out.py %O %A %B"""
import sys
_, ours, theirs = sys.argv[1:4]

def read(path):
    lines = open(path, encoding='utf-8').read().split('\n')
    paths, other, groups, group, prev = set(), set(), {}, '', ''
    for l in lines:
        if l.startswith('#'):
            group = group + '\n' + l if prev.startswith('#') else l
        elif l.strip():
            paths.add(l.strip())
            if 'other version' in group.lower():
                other.add(l.strip())
                groups.setdefault(group, []).append(l.strip())
        prev = l
    return lines, paths, other, groups

ours_lines, ours_paths, ours_other, _ = read(ours)
_, theirs_paths, theirs_other, theirs_groups = read(theirs)
keep = theirs_paths | ours_other | theirs_other
out = [l for l in ours_lines if not l.strip() or l.startswith('#') or l.strip() in keep]
for header, paths in theirs_groups.items():
    new = [p for p in paths if p not in ours_paths]
    if not new:
        continue
    last = header.split('\n')[-1]
    if last in out:
        i = out.index(last) + 1
        while i < len(out) and out[i].strip() and not out[i].startswith('#'):
            i += 1
        out[i:i] = new
    else:
        out += ['', *header.split('\n'), *new]
open(ours, 'w', encoding='utf-8').write('\n'.join(out))
